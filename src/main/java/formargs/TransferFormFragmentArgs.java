package formargs;

import android.os.Bundle;

import sk.belvifen.daldenor.architecture.entity.TransferType;

/**
 * Arguments of the cash transfer form: the transfer type (a default of each destination in the
 * navigation graph) and the till record it starts from.
 */
public class TransferFormFragmentArgs {

    private final Bundle arguments;

    private TransferFormFragmentArgs(Bundle arguments) {
        this.arguments = arguments;
    }

    public static TransferFormFragmentArgs fromBundle(Bundle bundle) {
        if (!(bundle.getSerializable("transferType") instanceof TransferType)) {
            throw new IllegalArgumentException("Argument \"transferType\" is missing");
        }
        return new TransferFormFragmentArgs(new Bundle(bundle));
    }

    public TransferType getTransferType() {
        return (TransferType) arguments.getSerializable("transferType");
    }

    public long getTillId() {
        return arguments.getLong("tillId", 0L);
    }

    public Bundle toBundle() {
        return new Bundle(arguments);
    }

    public static class Builder {
        private final Bundle arguments = new Bundle();

        public Builder setTransferType(TransferType transferType) {
            arguments.putSerializable("transferType", transferType);
            return this;
        }

        public Builder setTillId(long tillId) {
            arguments.putLong("tillId", tillId);
            return this;
        }

        public TransferFormFragmentArgs build() {
            return new TransferFormFragmentArgs(arguments);
        }
    }
}
