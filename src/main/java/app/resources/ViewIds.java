package app.resources;

import sk.belvifen.valnevo.R;

/**
 * View, menu-item and navigation ids the cash-register and form screens look up.
 */
public final class ViewIds {
    public static final int ADDRESS_RADIO = R.id.address_radio;
    public static final int CARD_TAKINGS = R.id.card_takings;
    public static final int CASH_TAKINGS = R.id.cash_takings;
    public static final int FIELD_1 = R.id.field_1;
    public static final int FIELD_2 = R.id.field_2;
    public static final int FIELD_3 = R.id.field_3;
    public static final int FIELD_4 = R.id.field_4;
    public static final int FIELD_5 = R.id.field_5;
    public static final int FIELD_6 = R.id.field_6;
    public static final int NOTE_RADIO = R.id.note_radio;
    public static final int auto_reconciliation = R.id.auto_reconciliation;
    public static final int balance = R.id.balance;
    public static final int deposit = R.id.deposit;
    public static final int deposit_destination = R.id.deposit_destination;
    public static final int firstIdInput = R.id.first_id_input;
    public static final int input = R.id.input;
    public static final int invoice = R.id.invoice;
    public static final int invoice_destination = R.id.invoice_destination;
    public static final int last_document = R.id.last_document;
    public static final int location = R.id.location;
    public static final int location_destination = R.id.location_destination;
    public static final int manual_reconciliation = R.id.manual_reconciliation;
    public static final int navHostFragment = R.id.nav_host_fragment;
    public static final int number_input = R.id.number_input;
    public static final int payment = R.id.payment;
    public static final int pos_daily_reconciliation = R.id.pos_daily_reconciliation;
    public static final int pos_info_reconciliation = R.id.pos_info_reconciliation;
    public static final int refresh = R.id.refresh;
    public static final int secondIdInput = R.id.second_id_input;
    public static final int submitAction = R.id.submit_action;
    public static final int text_input = R.id.text_input;
    public static final int toolbar = R.id.toolbar;
    public static final int transferAction = R.id.transfer_action;
    public static final int transfer_destination = R.id.transfer_destination;
    public static final int withdrawal = R.id.withdrawal;
    public static final int withdrawal_destination = R.id.withdrawal_destination;

    private ViewIds() {
    }
}
