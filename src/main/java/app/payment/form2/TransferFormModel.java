package app.payment.form2;

import app.model8.RecordType;
import app.model8.TillPaymentMethod;
import app.model8.TillReceipt;
import app.model8.TransferForm;
import app.validation2.AmountValidator;

import sk.belvifen.daldenor.architecture.entity.TransferType;

import util.ValueUtils;

/**
 * Model formulára prevodu finančných prostriedkov
 */
public class TransferFormModel {

    /**
     * Identifikátory vrátené kontrolou hodnôt
     */
    private final SelectedIds ids;
    /**
     * Kontrola a prevod hodnôt formulára
     */
    private final AmountValidator repository;
    /**
     * Aktuálna hodnota editovania
     */
    private final TransferForm state;
    /**
     * Indikátor zahrnutia
     */
    private boolean enabled;
    /**
     * Typ prevodu
     */
    private TransferType transferType;

    /**
     * The form state comes from converting the receipt; the model starts enabled and with both ids
     * null.
     */
    public TransferFormModel(AmountValidator repository, TillReceipt tillReceipt, TransferType transferType) {
        this.repository = repository;
        this.transferType = transferType;
        this.ids = new SelectedIds();
        this.state = repository.convert(tillReceipt);
        this.enabled = true;
    }

    private TillPaymentMethod getPaymentMethod() {
        return state.getTransferMethod();
    }

    private boolean isPrimaryValue(String value) {
        // A null argument never equals the stored amount, so it always counts as a change.
        return getPrimaryValue().equals(value);
    }

    private boolean isSecondaryValue(String value) {
        return getSecondaryValue().equals(value);
    }

    private boolean matchesStatus(boolean initialRecord) {
        RecordType status = (initialRecord) ? RecordType.INITIAL : RecordType.REGULAR;
        return state.getTypeFlag() == status;
    }

    private boolean isMethod(TillPaymentMethod method) {
        return getPaymentMethod() == method;
    }

    private boolean matchesEnabled(boolean enabled) {
        return this.enabled == enabled;
    }

    /**
     * Returns true only when the stored method differed and was replaced.
     */
    private boolean setMethodIfChanged(TillPaymentMethod method) {
        boolean cardSelected = isMethod(method);
        if (!cardSelected) {
            state.setTransferMethod(method);
        }
        return !cardSelected;
    }

    /**
     * Aktualizuje druhý identifikátor podľa popisu
     *
     * @return true, ak sa identifikátor zmenil
     */
    public boolean updateSecondId() {
        // The id is derived from the description and is stored, with true returned, only when it
        // differs from the current second id.
        Integer bankTransferId = repository.checkReference(state.getDescription());
        if (ValueUtils.isDifferent(bankTransferId, getSecondId())) {
            ids.setSecondId(bankTransferId);
            return true;
        }
        return false;
    }

    /**
     * Suma formulára
     *
     * @return suma
     */
    public String getPrimaryValue() {
        return state.getAmount();
    }

    /**
     * Identifikátor získaný kontrolou sumy
     *
     * @return identifikátor
     */
    public Integer getFirstId() {
        return ids.getFirstId();
    }


    public String getSecondaryValue() {
        return state.getDescription();
    }

    /**
     * Identifikátor získaný kontrolou popisu
     *
     * @return identifikátor
     */
    public Integer getSecondId() {
        return ids.getSecondId();
    }

    /**
     * Informačná správa, či sa jedná o kartu
     *
     * @return Indikátor karty
     */
    public boolean isCard() {
        return getPaymentMethod() == TillPaymentMethod.CARD;
    }

    /**
     * Informačná správa, či sa jedná o hotovosť
     *
     * @return Indikátor hotovosti
     */
    public boolean isCash() {
        return getPaymentMethod() == TillPaymentMethod.CASH;
    }

    /**
     * Informačná správa, či sa jedná o šek
     *
     * @return Indikátor šeku
     */
    public boolean isCheck() {
        return getPaymentMethod() == TillPaymentMethod.CHECK;
    }

    /**
     * Indikátor, či sa jedná o vklad
     *
     * @return Indikátor vkladu
     */
    public boolean isDeposit() {
        // transferType is assigned only in the constructor, so the result is fixed for a model
        // instance.
        return TransferType.DEPOSIT == transferType;
    }


    public boolean isInitialStatus() {
        return state.getTypeFlag() == RecordType.INITIAL;
    }

    /**
     * Indikátor zahrnutia
     *
     * @return Indikátor zahrnutia
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Setter pre sumu
     *
     * @param amount suma
     * @return true, ak sa hodnota zmenila
     */
    public boolean setPrimaryValue(String amount) {
        if (isPrimaryValue(amount)) {
            return false;
        }
        state.setAmount(amount);
        return true;
    }

    /**
     * Užívateľ vybral platbu kartou
     *
     * @return true, ak sa spôsob platby zmenil
     */
    public boolean selectCard() {
        return setMethodIfChanged(TillPaymentMethod.CARD);
    }

    /**
     * Užívateľ vybral platbu v hotovosti
     *
     * @return true, ak sa spôsob platby zmenil
     */
    public boolean selectCash() {
        return setMethodIfChanged(TillPaymentMethod.CASH);
    }

    /**
     * Užívateľ vybral platbu šekom
     *
     * @return true, ak sa spôsob platby zmenil
     */
    public boolean selectCheck() {
        return setMethodIfChanged(TillPaymentMethod.CHECK);
    }

    /**
     * Setter pre popis
     *
     * @param value popis
     * @return true, ak sa hodnota zmenila
     */
    public boolean setSecondaryValue(String value) {
        if (isSecondaryValue(value)) {
            return false;
        }
        state.setDescription(value);
        return true;
    }

    /**
     * Setter pre typ záznamu
     *
     * @param initialRecord indikátor prvotného záznamu
     * @return true, ak sa typ zmenil
     */
    public boolean setInitialStatus(boolean initialRecord) {
        // false is compared with REGULAR only, so a record of any other type than INITIAL or
        // REGULAR is always overwritten.
        if (matchesStatus(initialRecord)) {
            return false;
        }
        state.setTypeFlag(initialRecord ? RecordType.INITIAL : RecordType.REGULAR);
        return true;
    }

    /**
     * Setter pre zahrnutie
     *
     * @param enabled indikátor
     * @return true, ak sa hodnota zmenila
     */
    public boolean setEnabled(boolean enabled) {
        if (matchesEnabled(enabled)) {
            return false;
        }
        this.enabled = enabled;
        return true;
    }


    /**
     * Returns the validator's result for the state, not the state itself; enabled and the ids are
     * kept outside it.
     */
    public TransferForm getState() {
        return repository.validate(state);
    }

    public boolean updateFirstId() {
        // Same as updateSecondId, but derived from the amount and kept as the first id.
        Integer cashId = repository.checkAmount(state.getAmount());
        if (ValueUtils.isDifferent(cashId, getFirstId())) {
            ids.setFirstId(cashId);
            return true;
        }
        return false;
    }
}
