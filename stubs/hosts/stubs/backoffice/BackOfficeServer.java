/*
 * Replacement of the back-office DataSnap REST server (TMKsoftMethods) for local runs and tests.
 * Written from the app's client code (app/network/request, api, request, app/client): it answers
 * the security-code handshake, the database list, device registration and parameters, getData
 * (real SQL on the ERP tables in an in-memory H2 database seeded from seed.sql, paged),
 * GetDataOffline, SaveData, SetData (procedures answered from the tables), request (row changes)
 * and SaveLogData. What the app sends is stored, so later queries see it.
 * Start: java stubs.backoffice.BackOfficeServer [port [seed.sql]] (default port 50080, or -Dbackoffice.port), or
 * start(port) in tests (0 = a free port).
 */
package stubs.backoffice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

public class BackOfficeServer {

    static final String BASE = "/datasnap/rest/TMKsoftMethods/";
    static final String SEED = "stubs/hosts/stubs/backoffice/seed.sql";
    /** Rows of a getData page (tests make it small). */
    public static int pageSize = 100;
    private static final AtomicInteger instances = new AtomicInteger();

    /** Tables the master table of a getData query is joined with, when the query names them. */
    private static final String[][] JOINS = {
            {"spohyby", "sdoklady", "sdoklady.ID = spohyby.DOKLADID"},
            {"spohyby", "scennik", "scennik.PLU = spohyby.PLU"},
            {"spohyby", "sskupiny", "sskupiny.ID = scennik.SKUPINA"},
            {"scennik", "sskupiny", "sskupiny.ID = scennik.SKUPINA"},
    };
    /** Detail table, its key to the master, master table, master key. */
    private static final String[][] DETAILS = {
            {"adrkontakty", "FIRMAID", "adresar", "ID"},
            {"sean", "PLU", "scennik", "PLU"},
            {"spohyby", "DOKLADID", "sdoklady", "ID"},
    };

    private final HttpServer http;
    private final Connection db;
    private final SecureRandom random = new SecureRandom();
    /** Next page offset of each device's master table. */
    private final Map<String, Integer> pages = new HashMap<>();

    private BackOfficeServer(int port, String seed) throws IOException, SQLException {
        db = DriverManager.getConnection("jdbc:h2:mem:backoffice" + instances.incrementAndGet());
        try (Statement st = db.createStatement()) {
            st.execute("CREATE ALIAS AUPPER FOR \"" + BackOfficeServer.class.getName() + ".aupper\"");
            for (String sql : new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8).split(";\\s*\n")) {
                if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) st.execute(sql);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE, this::handle);
        http.start();
    }

    public static BackOfficeServer start(int port) throws IOException, SQLException {
        return new BackOfficeServer(port, SEED);
    }

    public static void main(String[] args) throws Exception {
        BackOfficeServer server = new BackOfficeServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backoffice.port", 50080),
                args.length > 1 ? args[1] : SEED);
        System.out.println("Back office listening on http://127.0.0.1:" + server.getPort() + BASE);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            db.close();
        } catch (SQLException ignored) {
        }
    }

    /** Upper case without diacritics: the server function aupper() the app's queries call. */
    public static String aupper(String s) {
        return s == null ? null : Normalizer.normalize(s, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
    }

    /** A cell as the app reads it: text, "" for null, dates as dd.MM.yyyy (order.DateFormats). */
    private static String cell(ResultSet rs, int c) throws SQLException {
        if (rs.getObject(c) == null) return "";
        if (rs.getMetaData().getColumnType(c) == Types.DATE) return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(rs.getDate(c));
        return rs.getString(c);
    }

    /** The app writes date literals as 'dd.MM.yyyy'; H2 reads 'yyyy-MM-dd'. */
    static String isoDates(String sql) {
        return sql.replaceAll("'(\\d{2})\\.(\\d{2})\\.(\\d{4})'", "'$3-$2-$1'");
    }

    /** Rows of a query, all cells as text ("" for null). */
    public List<String[]> query(String sql, Object... args) throws SQLException {
        synchronized (db) {
            try (PreparedStatement ps = db.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
                List<String[]> rows = new ArrayList<>();
                try (ResultSet rs = ps.executeQuery()) {
                    int n = rs.getMetaData().getColumnCount();
                    while (rs.next()) {
                        String[] row = new String[n];
                        for (int c = 0; c < n; c++) row[c] = cell(rs, c + 1);
                        rows.add(row);
                    }
                }
                return rows;
            }
        }
    }

    private int update(String sql, Object... args) throws SQLException {
        synchronized (db) {
            try (PreparedStatement ps = db.prepareStatement(sql)) {
                for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
                return ps.executeUpdate();
            }
        }
    }

    private static class Reply extends Exception {
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        try {
            out = new JSONObject().put("result", new JSONArray().put(answer(ex))).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(HttpExchange ex) throws IOException, JSONException {
        String[] p = ex.getRequestURI().getRawPath().substring(BASE.length()).split("/", -1);
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], "UTF-8");
        String body = read(ex.getRequestBody());
        JSONObject reply;
        try {
            JSONObject in = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            reply = new JSONObject().put("code", 0);
            switch (p[0]) {
                case "SetSecurityCode":
                    reply.put("data", random.nextInt(0xFFFF));
                    break;
                case "GetDatabaseList":
                    JSONArray firmy = new JSONArray();
                    for (String[] r : query("SELECT NAZOV, KOD FROM firmy ORDER BY KOD")) firmy.put(new JSONArray().put(r[0]).put(r[1]));
                    reply.put("data", new JSONObject().put("firmy", firmy));
                    break;
                case "RegisterDevice":
                    checkDatabase(p[3]);
                    update("MERGE INTO zariadenia (DEVICEID, DATABAZA, NAZOV) KEY (DEVICEID, DATABAZA) VALUES (?, ?, ?)", p[1], p[3], p[4]);
                    break;
                case "getDeviceParam":
                    checkDatabase(in.optString("database"));
                    reply.put("param", deviceParams());
                    break;
                case "getData":
                    checkDatabase(in.optString("database"));
                    reply.put("datasets", getData(in.optString("deviceId"), in.getJSONObject("tables")));
                    break;
                case "GetDataOffline":
                    checkDatabase(p[3]);
                    reply.put("data", new JSONObject().put(p[5], rows(query("SELECT * FROM " + table(p[5]) + " ORDER BY 1"))));
                    break;
                case "SaveData":
                    checkDatabase(p[3]);
                    update("INSERT INTO prijatesubory (DEVICEID, DATABAZA, FILENAME, DATA) VALUES (?, ?, ?, ?)",
                            p[1], p[3], in.optString("filename"), in.optString("data"));
                    break;
                case "SetData":
                    checkDatabase(p[3]);
                    setData(p[1], p[3], in.optString("typ"), in.optString("data"), reply);
                    break;
                case "request":
                    checkDatabase(in.optString("database"));
                    changeRow(in.getString("tablename"), in.getJSONObject("fields"), in.optString("where", null));
                    break;
                case "SaveLogData":
                    update("INSERT INTO logy (FILENAME, DATA) VALUES (?, ?)", in.optString("filename"), in.optString("data"));
                    break;
                default:
                    throw new Reply(-1, "Neznáma metóda " + p[0] + ".");
            }
        } catch (Reply e) {
            reply = error(e.code, e.getMessage());
        } catch (SQLException e) {
            reply = error(-4, e.getMessage());
        } catch (JSONException | RuntimeException e) {
            reply = error(-1, String.valueOf(e));
        }
        return reply;
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("errormessage", message);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toString("UTF-8");
    }

    private void checkDatabase(String database) throws SQLException, Reply {
        if (query("SELECT KOD FROM firmy WHERE KOD = ?", database).isEmpty()) {
            throw new Reply(-3, "Databáza " + database + " neexistuje.");
        }
    }

    /** A table name the database holds, as written by the app; any other name is an error -4. */
    private String table(String name) throws SQLException, Reply {
        if (query("SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' AND UPPER(TABLE_NAME) = UPPER(?)", name).isEmpty()) {
            throw new Reply(-4, "Tabuľka " + name + " neexistuje.");
        }
        return name;
    }

    private JSONObject deviceParams() throws SQLException, JSONException {
        JSONObject param = new JSONObject();
        for (String[] r : query("SELECT KLUC, HODNOTA FROM parametre")) {
            String v = r[1];
            if (v.equals("true") || v.equals("false")) param.put(r[0], Boolean.parseBoolean(v));
            else if (v.matches("-?\\d+")) param.put(r[0], Integer.parseInt(v));
            else if (v.matches("-?\\d+\\.\\d+")) param.put(r[0], Double.parseDouble(v));
            else param.put(r[0], v);
        }
        return param;
    }

    private static JSONArray rows(List<String[]> rows) {
        JSONArray array = new JSONArray();
        for (String[] r : rows) array.put(new JSONArray(java.util.Arrays.asList(r)));
        return array;
    }

    private static String clause(String keyword, JSONObject spec, String key) {
        String value = spec.optString(key, "").trim();
        return value.isEmpty() || value.equals("null") ? "" : " " + keyword + " " + value;
    }

    private String from(String table, JSONObject spec) {
        String text = (spec.optString("select") + " " + spec.optString("where") + " " + spec.optString("order")).toLowerCase(Locale.ROOT);
        StringBuilder from = new StringBuilder(table);
        for (String[] j : JOINS) {
            boolean needed = text.contains(j[1] + ".") || (j[1].equals("scennik") && text.contains("sskupiny."));
            if (j[0].equals(table) && needed) from.append(" LEFT JOIN ").append(j[1]).append(" ON ").append(j[2]);
        }
        return from.toString();
    }

    /** getData: the master query in pages of pageSize rows, the details for that page's rows. "changed"
     * (rows changed since the last download) gets all rows: the tables keep no change times. */
    private JSONObject getData(String deviceId, JSONObject tables) throws SQLException, Reply, JSONException {
        JSONObject master = tables.getJSONObject("master");
        String table = table(master.getString("tablename"));
        String select = master.optString("select", "*");
        String from = from(table, master);
        String where = clause("WHERE", master, "where");
        String groupOrder = clause("GROUP BY", master, "group") + clause("ORDER BY", master, "order");
        String pageKey = deviceId + "/" + table;
        int offset = master.optBoolean("next") ? pages.getOrDefault(pageKey, 0) : 0;
        boolean count = select.startsWith("COUNT(*)");
        String page = count ? "" : " LIMIT " + (pageSize + 1) + " OFFSET " + offset;
        String sql = "SELECT " + select + " FROM " + from + where + groupOrder + page;

        JSONObject datasets = new JSONObject();
        JSONObject dataset = run(sql, true);
        JSONArray rows = dataset.getJSONArray("rows");
        boolean more = rows.length() > pageSize;
        if (more) rows.remove(pageSize);
        dataset.put("more", more);
        pages.put(pageKey, more ? offset + pageSize : 0);
        datasets.put(table, dataset);

        for (int i = 1; tables.has("detail" + i); i++) {
            JSONObject detail = tables.getJSONObject("detail" + i);
            String dt = table(detail.getString("tablename"));
            String dwhere = detail.optString("where", "").trim();
            for (String[] d : DETAILS) {
                if (d[0].equals(dt) && d[2].equals(table)) {
                    String keys = dt + "." + d[1] + " IN (SELECT " + table + "." + d[3] + " FROM " + from + where
                            + clause("ORDER BY", master, "order") + " LIMIT " + pageSize + " OFFSET " + offset + ")";
                    dwhere = dwhere.isEmpty() || dwhere.equals("null") ? keys : "(" + dwhere + ") AND " + keys;
                }
            }
            detail.put("where", dwhere);
            datasets.put(dt, run("SELECT " + detail.optString("select", "*") + " FROM " + from(dt, detail)
                    + clause("WHERE", detail, "where") + clause("ORDER BY", detail, "order"), false));
        }
        return datasets;
    }

    private JSONObject run(String sql, boolean master) throws SQLException, JSONException {
        synchronized (db) {
            try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(isoDates(sql))) {
                ResultSetMetaData md = rs.getMetaData();
                JSONArray columns = new JSONArray();
                for (int c = 1; c <= md.getColumnCount(); c++) columns.put(md.getColumnLabel(c).toUpperCase(Locale.ROOT));
                JSONArray rows = new JSONArray();
                while (rs.next()) {
                    JSONArray row = new JSONArray();
                    for (int c = 1; c <= md.getColumnCount(); c++) row.put(cell(rs, c));
                    rows.put(row);
                }
                return new JSONObject().put("master", master).put("more", false).put("sql", sql)
                        .put("columns", columns).put("rows", rows);
            }
        }
    }

    /** request: changes the row the filter picks, or adds a row (next ID) when there is none. */
    private void changeRow(String table, JSONObject fields, String where) throws SQLException, Reply, JSONException {
        table(table);
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (java.util.Iterator<String> it = fields.keys(); it.hasNext(); ) {
            String key = it.next();
            if (query("SELECT 1 FROM INFORMATION_SCHEMA.COLUMNS WHERE UPPER(TABLE_NAME) = UPPER(?) AND COLUMN_NAME = UPPER(?)", table, key).isEmpty()) {
                throw new Reply(-4, "Stĺpec " + table + "." + key + " neexistuje.");
            }
            names.add(key.toUpperCase(Locale.ROOT));
            values.add(fields.isNull(key) ? null : fields.getString(key));
        }
        if (where != null && !where.isEmpty()) {
            StringBuilder set = new StringBuilder();
            for (String n : names) set.append(set.length() == 0 ? "" : ", ").append(n).append(" = ?");
            if (update("UPDATE " + table + " SET " + set + " WHERE " + isoDates(where), values.toArray()) == 0) {
                throw new Reply(-6, "Záznam " + where + " neexistuje.");
            }
            return;
        }
        if (!names.contains("ID") && !query("SELECT 1 FROM INFORMATION_SCHEMA.COLUMNS WHERE UPPER(TABLE_NAME) = UPPER(?) AND COLUMN_NAME = 'ID'", table).isEmpty()) {
            names.add("ID");
            values.add(Long.parseLong(query("SELECT COALESCE(MAX(ID), 0) + 1 FROM " + table).get(0)[0]));
        }
        update("INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(names.size(), "?")) + ")", values.toArray());
    }

    /** The elements of that name in the XML parameters of a SetData call (null if not XML). */
    private static NodeList xmlNodes(String xml, String name) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName(name);
        } catch (Exception e) {
            return null;
        }
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** Text of the first element of that name in the XML parameters of a SetData call. */
    private static String xmlParam(String xml, String name) {
        NodeList nodes = xmlNodes(xml, name);
        return nodes == null || nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    /** SetData: stores the call and answers the function ("typ") from the tables. */
    private void setData(String deviceId, String database, String typ, String data, JSONObject reply) throws SQLException, Reply, JSONException {
        update("INSERT INTO prijatedata (DEVICEID, DATABAZA, TYP, DATA) VALUES (?, ?, ?, ?)", deviceId, database, typ, data);
        long id = Long.parseLong(query("SELECT MAX(ID) FROM prijatedata").get(0)[0]);
        String firm = query("SELECT NAZOV FROM firmy WHERE KOD = ?", database).get(0)[0];
        switch (typ) {
            case "prijataobjednavka":
                reply.put("cisloobjednavky", id);
                break;
            case "vydaj_kosik":
                reply.put("vydajkaid", id);
                break;
            case "daldenor_status":
                reply.put("status", new JSONObject().put("code", 0).put("message", "OK"));
                break;
            case "daldenor_info":
            case "daldenor_uzavierka": {
                List<String[]> docs = query("SELECT DATA FROM prijatedata WHERE TYP = 'daldenor_pokldoklad' AND DATABAZA = ? ORDER BY ID", database);
                String today = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new java.util.Date());
                // the day's cash documents by method (cash, card, cheque); the carry-over is what the last
                // balance withdrew for the next day (VPRE) until a carry-over deposit (PPRE) puts it back
                double[] sums = new double[5];
                for (String[] doc : docs) {
                    double[] parts = parts(doc[0]);
                    if (today.equals(xmlParam(doc[0], "datum"))) {
                        for (int m = 0; m < 3; m++) sums[m] += parts[m];
                    }
                    String kind = String.valueOf(xmlParam(doc[0], "vklvybtyp"));
                    if (kind.equals("PPRE")) sums[3] = sums[4] = 0;
                    if (kind.equals("VPRE")) {
                        sums[3] -= parts[0];
                        sums[4] -= parts[2];
                    }
                }
                String text = firm + "\nPrijaté pokladničné doklady: " + docs.size();
                reply.put(typ.equals("daldenor_info") ? "info" : "uzavierka", new JSONObject().put("text", text)
                        .put("stavhotovost", cents(sums[0])).put("stavbankarta", cents(sums[1])).put("stavseky", cents(sums[2]))
                        .put("stavzakkarta", 0).put("prenoshotovost", cents(sums[3])).put("prenosseky", cents(sums[4]))
                        .put("predvolbaprenoshotovost", 0));
                break;
            }
            case "daldenor_kopia": {
                // the last cash document as a text to print
                List<String[]> last = query("SELECT DATA FROM prijatedata WHERE TYP = 'daldenor_pokldoklad' AND DATABAZA = ? ORDER BY ID DESC LIMIT 1", database);
                String text = "";
                if (!last.isEmpty()) {
                    String doc = last.get(0)[0], note = xmlParam(doc, "poznamka");
                    double[] parts = parts(doc);
                    text = String.format(Locale.ROOT, "%s\nKÓPIA DOKLADU\nDátum: %s\nSpolu: %.2f\nHotovosť: %.2f\nKarta: %.2f\nŠek: %.2f%s", firm,
                            xmlParam(doc, "datum"), amount(doc, "spolu"), parts[0], parts[1], parts[2],
                            note == null || note.isEmpty() ? "" : "\n" + note);
                }
                reply.put("kopia", new JSONObject().put("text", text));
                break;
            }
            case "daldenor_uhradadata":
                reply.put("uhradadata", new JSONObject().put("du", 1).put("pokldoklad", 1).put("hlavicka", firm).put("paticka", "Ďakujeme"));
                break;
            case "vydaj_vydajka": {
                // a new stock-out bill (bill return) sent with its lines: made once per device document, whose id
                // stays its account id (ucetid), the one a revert (vydaj_vydajka_delete) names
                NodeList sent = xmlNodes(data, "pohyby");
                if (sent != null && sent.getLength() > 0) {
                    reply.put("vydajka", bill("<id>" + issue(deviceId + "/" + xmlParam(data, "id"), data) + "</id>", firm)
                            .put("ucetid", Long.parseLong(xmlParam(data, "id"))));
                    break;
                }
            }
            // otherwise it is answered as a bill of the server's own
            case "sucty_vydajka":
            case "daldenor_vydajka":
                reply.put("vydajka", bill(data, firm));
                break;
            case "daldenor_uhradadokladu": {
                JSONArray list = new JSONArray();
                // unpaid invoices (usdoklady, F) and the delivery stock-out bills paid in cash on delivery (sdoklady V, H),
                // filtered by the bill (doklad: number or id), the partner (firmaid) or the delivery line (linka)
                String doc = emptyToNull(xmlParam(data, "doklad")), firmId = emptyToNull(xmlParam(data, "firmaid")), line = emptyToNull(xmlParam(data, "linka"));
                for (String[] r : query("SELECT * FROM (SELECT u.VSYMBOL DOKLAD, u.ID, u.DATUMDODANIA, u.FIRMAID, a.X_NAZOV, u.PREVADZKA, u.CIASTKA, u.NEDOPLATOK,"
                        + " u.VSYMBOL, u.TEXT, 'F' KIND, a.LINKA FROM usdoklady u LEFT JOIN adresar a ON a.ID = u.FIRMAID WHERE u.NEDOPLATOK > 0"
                        + " UNION ALL SELECT s.X_DOKLAD, s.ID, s.DATUMDODANIA, s.FIRMAID, a.X_NAZOV, s.PREVADZKA, t.SUMA, t.SUMA, '', s.POZNAMKA, 'H', s.LINKA"
                        + " FROM sdoklady s LEFT JOIN adresar a ON a.ID = s.FIRMAID JOIN (SELECT DOKLADID, SUM(POCET * CENAMJ) SUMA FROM spohyby GROUP BY DOKLADID) t"
                        + " ON t.DOKLADID = s.ID WHERE s.OPERACIA = 'V') x"
                        + " WHERE (? IS NULL OR x.DOKLAD = ? OR CAST(x.ID AS VARCHAR) = ?) AND (? IS NULL OR CAST(x.FIRMAID AS VARCHAR) = ?)"
                        + " AND (? IS NULL OR x.LINKA = ?) ORDER BY x.ID", doc, doc, doc, firmId, firmId, line, line)) {
                    list.put(new JSONObject().put("doklad", r[0]).put("dokladid", Long.parseLong(r[1])).put("datumdodania", r[2])
                            .put("firmaid", Long.parseLong(r[3])).put("firmanazov", r[4]).put("prevadzkakod", r[5]).put("prevadzkanazov", "")
                            .put("fakturahotovost", r[10]).put("ciastka", Double.parseDouble(r[6])).put("kuhrade", Double.parseDouble(r[7]))
                            .put("vsymbol", r[8]).put("info", r[9]));
                }
                reply.put("uhradadokladu", list);
                break;
            }
            case "PV_VYBAVENIE_START": {
                String doc = xmlParam(data, "id"), user = xmlParam(data, "uzivatelid");
                List<String[]> lock = query("SELECT VYBAVZAMOKID FROM sdoklady WHERE ID = ?", doc);
                if (lock.isEmpty()) throw new Reply(-1, "Doklad " + doc + " neexistuje.");
                if (!lock.get(0)[0].isEmpty() && !lock.get(0)[0].equals(user)) {
                    throw new Reply(-6, "SETDATA: Doklad " + doc + " spracúva iný používateľ.");
                }
                update("UPDATE sdoklady SET VYBAVZAMOKID = ? WHERE ID = ?", user, doc);
                break;
            }
            case "PV_VYBAVENIE_STOP": {
                String doc = xmlParam(data, "id");
                NodeList lines = xmlNodes(data, "pohyb");
                for (int i = 0; lines != null && i < lines.getLength(); i++) {
                    Element line = (Element) lines.item(i);
                    update("UPDATE spohyby SET POCETVYBAVENYCH = ? WHERE ID = ? AND DOKLADID = ?",
                            line.getElementsByTagName("pocet").item(0).getTextContent(),
                            line.getElementsByTagName("id").item(0).getTextContent(), doc);
                }
                update("UPDATE sdoklady SET VYBAVZAMOKID = NULL WHERE ID = ?", doc);
                break;
            }
            case "OP_VYBAVENIESTART":
            case "OP_VYBAVENIESTOP": {
                NodeList root = xmlNodes(data, "data");
                String user = root == null || root.getLength() == 0 ? "" : ((Element) root.item(0)).getAttribute("uzivatelid");
                NodeList orders = xmlNodes(data, "objednavka");
                for (int i = 0; orders != null && i < orders.getLength(); i++) {
                    Element order = (Element) orders.item(i);
                    NodeList lines = order.getElementsByTagName("pohyb");
                    for (int j = 0; j < lines.getLength(); j++) {
                        Element line = (Element) lines.item(j);
                        update("UPDATE spohyby SET POCETOBJ = ?, VYBAVENY = ? WHERE ID = ?", line.getAttribute("pocet").replace(',', '.'),
                                "1".equals(line.getAttribute("vybaveny")) ? "A" : null, line.getAttribute("id"));
                    }
                    update("UPDATE sdoklady SET VYBAVZAMOKID = ? WHERE ID = ?",
                            typ.endsWith("START") && !user.isEmpty() ? user : null, order.getAttribute("id"));
                }
                break;
            }
            case "vydaj_vydajka_delete": {
                // the bill return's revert: the stock-out bill made from the device's document it names (as vydaj_vydajka) goes, with its lines
                String memo = deviceId + "/" + xmlParam(data, "id");
                update("DELETE FROM spohyby WHERE DOKLADID IN (SELECT ID FROM sdoklady WHERE MEMO1 = ?)", memo);
                update("DELETE FROM sdoklady WHERE MEMO1 = ?", memo);
                break;
            }
            default:
                // daldenor_pokldoklad, the other *_delete, sucty_otvorenie, cennik_etiketa: stored only
                break;
        }
    }

    /** An amount of a cash document (0 when it has none). */
    private static double amount(String xml, String name) {
        String value = emptyToNull(xmlParam(xml, name));
        return value == null ? 0 : Double.parseDouble(value);
    }

    /** A cash document's cash, card and cheque parts: the cash is what the card and cheque leave of the total. */
    private static double[] parts(String xml) {
        double card = amount(xml, "karta"), cheque = amount(xml, "sek");
        return new double[]{amount(xml, "spolu") - card - cheque, card, cheque};
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The id of the stock-out bill (sdoklady V) made from the device's document (MEMO1 = device/document id) and its lines. */
    private String issue(String deviceDocument, String xml) throws SQLException {
        List<String[]> made = query("SELECT ID FROM sdoklady WHERE MEMO1 = ?", deviceDocument);
        if (!made.isEmpty()) {
            return made.get(0)[0];
        }
        long id = Long.parseLong(query("SELECT COALESCE(MAX(ID), 0) + 1 FROM sdoklady").get(0)[0]);
        update("INSERT INTO sdoklady (ID, X_DOKLAD, OPERACIA, DATUMDODANIA, FIRMAID, PREVADZKA, MEMO1, SKLAD) VALUES (?, ?, 'V', CURRENT_DATE, ?, ?, ?, 'HL')",
                id, String.format("VY 26/%04d", id), emptyToNull(xmlParam(xml, "firmaid")), emptyToNull(xmlParam(xml, "prevadzka")), deviceDocument);
        NodeList lines = xmlNodes(xml, "pohyb");
        for (int i = 0; i < lines.getLength(); i++) {
            Element e = (Element) lines.item(i);
            String plu = e.getElementsByTagName("plu").item(0).getTextContent();
            List<String[]> item = query("SELECT NAZOV, MJ FROM scennik WHERE PLU = ?", plu);
            update("INSERT INTO spohyby (ID, DOKLADID, PC, PLU, NAZOV, MJ, POCET, CENAMJ, PDPH) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 20)",
                    id * 10 + i + 1, id, i + 1, plu, item.isEmpty() ? "" : item.get(0)[0], item.isEmpty() ? "ks" : item.get(0)[1],
                    e.getElementsByTagName("pocet").item(0).getTextContent(), e.getElementsByTagName("cena").item(0).getTextContent());
        }
        return String.valueOf(id);
    }

    /** A stock-out bill from sdoklady/spohyby (its id is the "id" or "vydajkaid" parameter); once a cash document
     * (daldenor_pokldoklad) names it, only its number (dl) as already paid. */
    private JSONObject bill(String xml, String firm) throws SQLException, Reply, JSONException {
        String id = xmlParam(xml, "id") != null ? xmlParam(xml, "id") : xmlParam(xml, "vydajkaid");
        if (id == null || query("SELECT ID FROM sdoklady WHERE ID = ?", id).isEmpty()) {
            throw new Reply(-1, "Doklad " + id + " neexistuje.");
        }
        List<String[]> paid = query("SELECT s.X_DOKLAD FROM sdoklady s WHERE s.ID = ? AND EXISTS (SELECT 1 FROM prijatedata p"
                + " WHERE p.TYP = 'daldenor_pokldoklad' AND (p.DATA LIKE ? OR p.DATA LIKE ?))", id, "%<ucetid>" + id + "</ucetid>%", "%<vydajkaid>" + id + "</vydajkaid>%");
        if (!paid.isEmpty()) {
            return new JSONObject().put("ucetid", Long.parseLong(id)).put("vydajkaid", Long.parseLong(id)).put("dl", paid.get(0)[0]);
        }
        JSONArray items = new JSONArray();
        double total = 0;
        for (String[] r : query("SELECT NAZOV, POCET, MJ, CENAMJ, PDPH, ID FROM spohyby WHERE DOKLADID = ? ORDER BY PC", id)) {
            double sum = Double.parseDouble(r[1]) * Double.parseDouble(r[3]);
            total += sum;
            items.put(new JSONObject().put("typ", "K").put("nazov", r[0]).put("pocet", Double.parseDouble(r[1])).put("mj", r[2])
                    .put("cenamj", Double.parseDouble(r[3])).put("cenaspolu", sum).put("pdph", Integer.parseInt(r[4]))
                    .put("hdph", 1).put("refid", r[5]));
        }
        return new JSONObject().put("ucetid", Long.parseLong(id)).put("vydajkaid", Long.parseLong(id)).put("polozky", items)
                .put("du", 1).put("pokldoklad", 1).put("hlavicka", firm).put("paticka", "Ďakujeme")
                .put("bezdph0", 0).put("bezdph1", 0).put("bezdph2", total).put("dph1", 0).put("dph2", 0).put("sdph1", 0).put("sdph2", total);
    }
}
