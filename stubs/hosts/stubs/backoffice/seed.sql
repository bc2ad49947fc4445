-- Seed data of the back-office replacement (stubs.backoffice.BackOfficeServer): the ERP tables the
-- app downloads, only the columns its queries name, a few rows each; plus the server's own tables.
CREATE TABLE firmy (KOD VARCHAR(20) PRIMARY KEY, NAZOV VARCHAR(80));
INSERT INTO firmy VALUES ('DEMO', 'Demo s.r.o.'), ('SKLAD2', 'Druhý sklad a.s.');
CREATE TABLE zariadenia (DEVICEID VARCHAR(64), DATABAZA VARCHAR(20), NAZOV VARCHAR(200), PRIMARY KEY (DEVICEID, DATABAZA));
CREATE TABLE parametre (KLUC VARCHAR(60) PRIMARY KEY, HODNOTA VARCHAR(200));
INSERT INTO parametre VALUES ('id', '1'), ('ServerVersion', '2.5.0'), ('Uzivatelia', 'true'),
  ('UzivateliaAutoLogoutMinutes', '15'), ('Adresar', 'true'), ('AdresarUpdate', 'true'), ('Adrkomunikacie', 'true'),
  ('Usdoklady', 'true'), ('Scennik', 'true'), ('ScennikEan', 'true'), ('ScennikStav', 'true'), ('ScennikStavFyzicky', 'true'),
  ('ScennikStavDisponibilny', 'true'), ('ScennikKod', 'true'), ('ScennikNazov2', 'true'), ('ScennikSortiment', 'true'),
  ('ScennikVyrobca', 'true'), ('ScennikUlozenie', 'true'), ('ScennikMj2', 'false'), ('ScennikMj3', 'false'),
  ('ScennikKoefJc', 'false'), ('ScennikHmotnost', 'false'), ('ScennikDodavatel', 'false'), ('ScennikCenaSkl', 'true'),
  ('ScennikCenHladina1', 'true'), ('ScennikCenHladina2', 'true'), ('ScennikCenHladina3', 'false'), ('ScennikCenHladina4', 'false'),
  ('ScennikCenHladina5', 'false'), ('ScennikPopisnePLU', '0'), ('ScennikUpdateEan', 'true'), ('ScennikUpdateEan2', 'false'),
  ('ScennikUpdateKod', 'true'), ('ScennikUpdateUlozenie', 'true'), ('ScennikPrintEtik', 'true'),
  ('pohyby_desmiestapocet', '2'), ('pohyby_desmiestacenaskl', '2'), ('pohyby_desmiestacenapredBmj', '2'),
  ('pohyby_desmiestacenapredBspolu', '2'), ('pohyby_desmiestacenapredSmj', '2'), ('pohyby_desmiestacenapredSspolu', '2'),
  ('PohybyPrijem', 'true'), ('PohybyPrijemCena', 'true'), ('PohybyVydaj', 'true'), ('PohybyVydajcena', 'true'),
  ('pohyby_vydajperczlavy', 'true'), ('pohyby_vydajmaxperczlavy', '10.0'), ('pohyby_vydajkosiky', 'false'),
  ('PohybyInventura', 'true'), ('vydaj', 'true'), ('vydaj_cena', 'true'), ('vydaj_perczlavy', 'true'), ('vydaj_maxperczlavy', '10.0'),
  ('objednavky', 'true'), ('objednavkyvybavovanie', 'true'), ('objednavkyvybavovanie_firmy', 'true'),
  ('objednavkyvybavovanie_valnevo', 'true'), ('objednavkyvybavovanie_triedenie', '0'), ('objednavkyvybavovanie_vydajka', 'true'),
  ('prijemkyvybavovanie', 'true'), ('vydajkyvybavovanie', 'true'), ('skladvybavovanie', 'HL'), ('Tabak', 'false'),
  ('platidlaBankKarta', 'true'), ('platidlaBankKartaMaxVydavok', '0'), ('platidlaSek', 'false'), ('platidlaSekMaxVydavok', '0'),
  ('daldenor_typchdu', ''), ('daldenor_port', ''), ('daldenor_pocetznakov', '48'), ('daldenor_posaktivny', 'false'),
  ('daldenor_pospotvrdenka', 'false'), ('daldenor_evidovatprenosy', 'false'), ('daldenor_prenospredvolba', '0');
CREATE TABLE prijatedata (ID BIGINT AUTO_INCREMENT PRIMARY KEY, DEVICEID VARCHAR(64), DATABAZA VARCHAR(20), TYP VARCHAR(60), DATA CLOB);
CREATE TABLE prijatesubory (ID BIGINT AUTO_INCREMENT PRIMARY KEY, DEVICEID VARCHAR(64), DATABAZA VARCHAR(20), FILENAME VARCHAR(200), DATA CLOB);
CREATE TABLE logy (ID BIGINT AUTO_INCREMENT PRIMARY KEY, FILENAME VARCHAR(300), DATA CLOB, CAS TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

CREATE TABLE uzivatelia (ID INT PRIMARY KEY, TOKEN VARCHAR(200), HESLO VARCHAR(80), AKTIVNY CHAR(1), ZAMKNUTY CHAR(1));
-- TOKEN = Base64("meno heslo"): "admin 1234", "jana 1111"; HESLO is what the app's login compares (UserStore.checkCredentials)
INSERT INTO uzivatelia VALUES (1, 'YWRtaW4gMTIzNA==', '1234', 'A', 'N'), (2, 'amFuYSAxMTEx', '1111', 'A', 'N');

CREATE TABLE sskupiny (ID INT PRIMARY KEY, NAZOV VARCHAR(60), TYP INT, OBALY INT, TOVARPOTVRDENIEPAUTO CHAR(1), TOVARPOTVRDENIEVAUTO CHAR(1));
INSERT INTO sskupiny VALUES (1, 'Potraviny', 0, 0, NULL, NULL), (2, 'Nápoje', 0, 1, NULL, NULL), (3, 'Obaly', 1, 0, 'A', 'A');

CREATE TABLE scennik (PLU INT PRIMARY KEY, KOD VARCHAR(30), NAZOV VARCHAR(80), NAZOV2 VARCHAR(80), SKUPINA INT, SORTIMENT VARCHAR(30),
  VYROBCA VARCHAR(60), ULOZENIE VARCHAR(30), MJ VARCHAR(10), MJ2 VARCHAR(10), KOEFMJ2 DECIMAL(12,4), MJ3 VARCHAR(10), KOEFMJ3 DECIMAL(12,4),
  KOEFJC DECIMAL(12,4), MJJC VARCHAR(10), HMOTNOST DECIMAL(12,3), CENANAK DECIMAL(12,4), CENASKL DECIMAL(12,4), DATUMPOHYBU DATE,
  FIRMAID INT, STAV DECIMAL(12,3), STAVFYZICKY DECIMAL(12,3), STAVDISPONIBILNY DECIMAL(12,3),
  CENAPBEZDPH1 DECIMAL(12,4), CENAPSDPH1 DECIMAL(12,4), CENAPBEZDPH2 DECIMAL(12,4), CENAPSDPH2 DECIMAL(12,4),
  CENAPBEZDPH3 DECIMAL(12,4), CENAPSDPH3 DECIMAL(12,4), CENAPBEZDPH4 DECIMAL(12,4), CENAPSDPH4 DECIMAL(12,4),
  CENAPBEZDPH5 DECIMAL(12,4), CENAPSDPH5 DECIMAL(12,4), EAN VARCHAR(20), EANMJ2 VARCHAR(20));
INSERT INTO scennik VALUES
  (101, 'CH-01', 'Chlieb kmeňový', 'krájaný', 1, 'PEC', 'Pekáreň Ľubica', 'A-01', 'ks', NULL, NULL, NULL, NULL, 1, 'ks', 0.5, 0.80, 0.85, '2026-12-01', 1, 40, 42, 38, 1.00, 1.20, 0.95, 1.14, 0, 0, 0, 0, 0, 0, '8580000000101', NULL),
  (102, 'ML-02', 'Mlieko polotučné 1l', NULL, 1, 'MLI', 'Rajo', 'B-02', 'ks', 'bal', 12, NULL, NULL, 1, 'ks', 1.03, 0.60, 0.62, '2026-12-10', 1, 120, 120, 100, 0.75, 0.90, 0.70, 0.84, 0, 0, 0, 0, 0, 0, '8580000000102', '8580000001102'),
  (103, 'VO-03', 'Voda minerálna 1,5l', NULL, 2, 'NAP', 'Budiš', 'C-03', 'ks', NULL, NULL, NULL, NULL, 1, 'ks', 1.5, 0.30, 0.32, '2026-11-20', 2, 300, 310, 280, 0.42, 0.50, 0.40, 0.48, 0, 0, 0, 0, 0, 0, '8580000000103', NULL),
  (104, 'OB-04', 'Prepravka', NULL, 3, 'OBA', NULL, 'D-01', 'ks', NULL, NULL, NULL, NULL, 1, 'ks', 1.0, 2.00, 2.00, '2026-10-01', NULL, 50, 50, 50, 3.00, 3.60, 3.00, 3.60, 0, 0, 0, 0, 0, 0, NULL, NULL);
CREATE TABLE sean (ID INT PRIMARY KEY, EAN VARCHAR(20), PLU INT, POCET DECIMAL(12,3), POPIS VARCHAR(60));
INSERT INTO sean VALUES (1, '8580000002101', 101, 1, 'kus'), (2, '8580000001102', 102, 12, 'balenie 12 ks'), (3, '8580000002103', 103, 6, 'balenie 6 ks');

CREATE TABLE adresar (ID INT PRIMARY KEY, ICO VARCHAR(12), DIC VARCHAR(12), ICDPH VARCHAR(14), X_NAZOV VARCHAR(120), NAZOV1 VARCHAR(80),
  NAZOV2 VARCHAR(80), ULICA VARCHAR(80), ULICA2 VARCHAR(80), PSC VARCHAR(10), OBEC VARCHAR(60), STAT VARCHAR(40), TELEFON VARCHAR(30),
  FAX VARCHAR(30), MOBIL VARCHAR(30), EMAIL VARCHAR(80), WWW VARCHAR(80), LINKA VARCHAR(10), LINKAPOR INT, SPLATNOST INT,
  CENOVAHLADINA INT, PERCZLAVY DECIMAL(6,2), DLZNIKDPH CHAR(1), KONTAKTOSOBA VARCHAR(80), SPOSOBUHRADY VARCHAR(20), DRUH VARCHAR(10),
  ZAKKARTA VARCHAR(30), ZAKKARTAAKTIVNA CHAR(1));
INSERT INTO adresar VALUES
  (1, '31333001', '2020000001', 'SK2020000001', 'Potraviny Žilina s.r.o.', 'Potraviny Žilina', 's.r.o.', 'Hlavná 1', NULL, '01001', 'Žilina', 'Slovensko', '041/5000001', NULL, '0900000001', 'info@potraviny.sk', NULL, 'L1', 1, 14, 1, 0, 'N', 'Ján Horák', 'H', 'O', 'ZK0001', 'A'),
  (2, '31333002', '2020000002', NULL, 'Bistro Čierna', 'Bistro Čierna', NULL, 'Nábrežná 5', NULL, '04001', 'Košice', 'Slovensko', NULL, NULL, '0900000002', 'bistro@example.sk', NULL, 'L2', 2, 30, 2, 5, 'N', 'Eva Malá', 'F', 'O', 'ZK0002', NULL),
  (3, '31333003', NULL, NULL, 'Dodávateľ Pekáreň', 'Pekáreň Ľubica', NULL, 'Pekárska 9', NULL, '05901', 'Ľubica', 'Slovensko', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 14, 1, 0, 'N', NULL, 'F', 'D', NULL, NULL);
CREATE TABLE adrkontakty (ID INT PRIMARY KEY, FIRMAID INT, KOD VARCHAR(10), ICO VARCHAR(12), DIC VARCHAR(12), ICDPH VARCHAR(14),
  X_NAZOV VARCHAR(120), NAZOV1 VARCHAR(80), NAZOV2 VARCHAR(80), ULICA VARCHAR(80), ULICA2 VARCHAR(80), PSC VARCHAR(10), OBEC VARCHAR(60),
  STAT VARCHAR(40), KODSTATU VARCHAR(4), TELEFON VARCHAR(30), FAX VARCHAR(30), MOBIL VARCHAR(30), EMAIL VARCHAR(80), WWW VARCHAR(80),
  LINKA VARCHAR(10), LINKAPOR INT, KONTAKTOSOBA VARCHAR(80), ZAKKARTA VARCHAR(30), ZAKKARTAAKTIVNA CHAR(1), PREDVOLENY INT);
INSERT INTO adrkontakty VALUES
  (11, 1, 'P1', '31333001', NULL, NULL, 'Predajňa Centrum', 'Predajňa Centrum', NULL, 'Námestie 2', NULL, '01001', 'Žilina', 'Slovensko', 'SK', '041/5000002', NULL, NULL, 'centrum@potraviny.sk', NULL, 'L1', 1, 'Peter Kováč', NULL, NULL, 1),
  (12, 1, 'P2', '31333001', NULL, NULL, 'Predajňa Vlčince', 'Predajňa Vlčince', NULL, 'Vlčince 10', NULL, '01008', 'Žilina', 'Slovensko', 'SK', NULL, NULL, NULL, NULL, NULL, 'L1', 2, NULL, NULL, NULL, 0),
  (21, 2, 'B1', '31333002', NULL, NULL, 'Bistro Čierna', 'Bistro Čierna', NULL, 'Nábrežná 5', NULL, '04001', 'Košice', 'Slovensko', 'SK', NULL, NULL, NULL, NULL, NULL, 'L2', 1, 'Eva Malá', NULL, NULL, 1);

CREATE TABLE slinky (LINKA VARCHAR(10) PRIMARY KEY, POPIS VARCHAR(60));
INSERT INTO slinky VALUES ('L1', 'Žilina mesto'), ('L2', 'Košice a okolie');

CREATE TABLE usdoklady (ID INT PRIMARY KEY, PZ VARCHAR(20), VSYMBOL VARCHAR(20), FIRMAID INT, PREVADZKA VARCHAR(10), DATUMDODANIA DATE,
  DATUMSPLATNOSTI DATE, DATUMUHRADY DATE, CIASTKA DECIMAL(12,2), NEDOPLATOK DECIMAL(12,2), TEXT VARCHAR(120));
INSERT INTO usdoklady VALUES
  (501, 'P', '260501', 1, 'P1', '2026-11-02', '2026-11-16', NULL, 120.50, 120.50, 'Faktúra za tovar'),
  (502, 'P', '260502', 1, 'P2', '2026-11-20', '2026-12-04', '2026-11-25', 80.00, 0, 'Faktúra uhradená'),
  (503, 'Z', '260503', 2, 'B1', '2026-12-01', '2026-12-31', NULL, 45.90, 20.00, 'Čiastočne uhradená');

CREATE TABLE sdoklady (ID INT PRIMARY KEY, X_DOKLAD VARCHAR(20), OPERACIA VARCHAR(4), DATUMDODANIA DATE, FIRMAID INT, PREVADZKA VARCHAR(10),
  LINKA VARCHAR(10), POZNAMKA VARCHAR(120), MEMO1 VARCHAR(200), PRIORITNY CHAR(1), VYBAVENY CHAR(1), VYBAVZAMOKID INT,
  VYBAVITELNY CHAR(1), STAVOBJ VARCHAR(4), SKLAD VARCHAR(10));
INSERT INTO sdoklady VALUES
  (701, 'OP 26/0701', 'OP', '2026-12-17', 1, 'P1', 'L1', 'Ranná dodávka', NULL, 'N', NULL, NULL, 'A', NULL, 'HL'),
  (702, 'OP 26/0702', 'OP', '2026-12-18', 2, 'B1', 'L2', NULL, 'Volať pred príchodom', 'A', NULL, NULL, 'C', NULL, 'HL'),
  (711, 'PR 26/0711', 'P', '2026-12-16', 3, NULL, NULL, 'Príjem pečiva', NULL, 'N', NULL, NULL, 'A', 'TPN', 'HL'),
  (712, 'VY 26/0712', 'V', '2026-12-17', 1, 'P1', 'L1', 'Výdaj', NULL, 'N', NULL, NULL, 'A', 'TVN', 'HL');
CREATE TABLE spohyby (ID INT PRIMARY KEY, MASTERID INT, DOKLADID INT, PC INT, PLU INT, NAZOV VARCHAR(80), MJ VARCHAR(10),
  POCET DECIMAL(12,3), POCETVYBAVENYCH DECIMAL(12,3), POCETOBJ DECIMAL(12,3), POPISP4 VARCHAR(60), VYBAVENY CHAR(1),
  CENAMJ DECIMAL(12,4), PDPH INT);
INSERT INTO spohyby VALUES
  (7011, NULL, 701, 1, 101, 'Chlieb kmeňový', 'ks', 10, 0, 0, NULL, NULL, 1.20, 20),
  (7012, NULL, 701, 2, 102, 'Mlieko polotučné 1l', 'ks', 24, 0, 0, NULL, NULL, 0.90, 10),
  (7021, NULL, 702, 1, 103, 'Voda minerálna 1,5l', 'ks', 12, 0, 12, '+pripravené', NULL, 0.50, 20),
  (7111, NULL, 711, 1, 101, 'Chlieb kmeňový', 'ks', 30, 0, 0, NULL, NULL, 0.80, 20),
  (7121, NULL, 712, 1, 102, 'Mlieko polotučné 1l', 'ks', 6, 2, 0, NULL, NULL, 0.90, 10),
  (7122, NULL, 712, 2, 104, 'Prepravka', 'ks', 1, 0, 0, NULL, NULL, 3.60, 20);
-- Water received in packs of 6 (its pack code is in sean).
INSERT INTO spohyby VALUES (7112, NULL, 711, 2, 103, 'Voda minerálna 1,5l', 'ks', 12, 0, 0, NULL, NULL, 0.30, 20);

CREATE TABLE ssortimenty (NAZOV VARCHAR(60), KOD VARCHAR(10) PRIMARY KEY);
INSERT INTO ssortimenty VALUES ('Pečivo', 'PEC'), ('Mliečne výrobky', 'MLI'), ('Nápoje', 'NAP');
CREATE TABLE suzivklavesnice (NAZOV VARCHAR(60), POPIS VARCHAR(60), POCET INT, CENA INT, MJ VARCHAR(1000), PERCZLAVY INT, ZLAVA INT, ID INT PRIMARY KEY);
INSERT INTO suzivklavesnice VALUES ('Rýchle tlačidlá', 'Chlieb', 1, 120, 'ks', 0, 0, 1), ('Rýchle tlačidlá', 'Mlieko', 1, 90, 'ks', 0, 0, 2);
CREATE TABLE sdotykoperacie (KOD VARCHAR(10) PRIMARY KEY, NAZOV VARCHAR(60), CIARKOD VARCHAR(20), NEAKTIVNY CHAR(1), KOD2 VARCHAR(10), MJ VARCHAR(10));
INSERT INTO sdotykoperacie VALUES ('PRJ', 'Príjem tovaru', '2000000000011', 'N', 'P', 'ks'), ('VYD', 'Výdaj tovaru', '2000000000028', 'N', 'V', 'ks');
-- Grid touch keyboard: operation PREDAJ opens HLAVNA; its first key opens the sub-page NAPOJE (layout lines col,row=KEY=VAL;...).
INSERT INTO suzivklavesnice VALUES ('HLAVNA', 'Hlavná', 2, 1, '1,1=FUNKCIA=klavesnica:NAPOJE;TEXT=Nápoje;COLOR=FF8000' || CHAR(10) || '2,1=FUNKCIA=plu:101;TEXT=Chlieb', 0, 50, 3),
  ('NAPOJE', 'Nápoje', 2, 1, '1,1=FUNKCIA=plu:103;TEXT=Voda;AUTOTEXT=A;COLOR=FFFF00' || CHAR(10) || '2,1=FUNKCIA=plu:102;TEXT=Mlieko', 0, 50, 4);
INSERT INTO sdotykoperacie VALUES ('PREDAJ', 'HLAVNA', '', 'A', '', '');
