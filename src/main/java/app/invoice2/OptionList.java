/*
 * Groups a list of form choices under a key, with a lookup by id, a count of choices whose edit
 * mode is editable, a confirmed flag and a set of named booleans. The id index and the active
 * count are computed once in the constructor from a private copy of the choices. They stay valid
 * because the list is never changed afterwards and a Choice's id and kind have no setters.
 */
package app.invoice2;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dialog.KeyboardFormDialog;

public class OptionList implements InvoiceRecord {

    private final String key;

    private final List<Choice> items;

    private final Map<Integer, String> labels;

    private final SparseArray<Choice> byId;

    private final int total;

    private boolean confirmed;

    private final int activeCount;

    private final Bundle extras;

    /**
     * The choices are copied into a new list, so later changes to the caller's list do not reach
     * this object; labels is kept as the given map, and total is stored as passed rather than
     * derived from the choices.
     */
    public OptionList(String key, List<Choice> choices, int total, Map<Integer, String> labels) {
        this.key = key;
        items = new ArrayList<>(choices);
        this.labels = labels;
        byId = indexById(items);
        this.total = total;
        confirmed = false;
        activeCount = countActive(items);
        extras = new Bundle();
    }

    // Choices with id 0 are not indexed
    private SparseArray<Choice> indexById(List<Choice> choices) {
        SparseArray<Choice> array = new SparseArray<>();
        for (Choice choice : choices) {
            if (choice.getId() != 0) {
                // SparseArray.put replaces an existing entry, so when ids repeat, the last choice
                // in list order wins.
                array.put(choice.getId(), choice);
            }
        }
        return array;
    }

    private int countActive(List<Choice> choices) {
        int count = 0;
        for (Choice choice : choices) {
            // A null kind would throw here; choices from Choice.Builder get a default kind unless
            // setKind is given null.
            if (choice.getKind().isEditable()) {
                ++count;
            }
        }

        return count;
    }

    public boolean getBoolean(String name) {
        // Bundle.getBoolean returns false for a name that was never put, so an unset flag reads as
        // false.
        return extras.getBoolean(name);
    }

    public int getActiveCount() {
        return activeCount;
    }

    public int getTotal() {
        return total;
    }

    public Map<Integer, String> getLabels() {
        return labels;
    }

    public Choice getItemById(int id) {
        // Returns null for an unknown id and for any choice with id 0, since those are never
        // indexed.
        return byId.get(id);
    }

    public List<Choice> getItems() {
        // A read-only view over the internal list: callers cannot add or remove choices, but the
        // Choice objects themselves can still be changed through their setters.
        return Collections.unmodifiableList(items);
    }

    public String getKey() {
        return key;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void putBoolean(String name, boolean value) {
        extras.putBoolean(name, value);
    }

    public static class Choice {

        private final String key;

        private String hint;

        private String label;

        private KeyboardFormDialog.EditMode kind;

        private final int id;

        private int rank;

        private int priority;

        public Choice(String key, String hint, String label, KeyboardFormDialog.EditMode kind, int id) {
            this.key = key;
            this.hint = hint;
            this.label = label;
            this.kind = kind;
            this.id = id;
        }

        public KeyboardFormDialog.EditMode getKind() {
            return kind;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public int getRank() {
            return rank;
        }

        public int getPriority() {
            return priority;
        }

        public String getLabel() {
            return label;
        }

        public String getHint() {
            return hint;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public static class Builder {

            private String key = null;

            private String hint = null;

            private String label = null;

            private KeyboardFormDialog.EditMode kind;

            private int id;

            {
                // Defaults a choice to the CONSTANT edit mode and id 0, so a choice built without
                // setId is left out of OptionList's id index.
                kind = KeyboardFormDialog.EditMode.CONSTANT;
                id = 0;
            }

            public Choice build() {
                return new Choice(key, hint, label, kind, id);
            }

            public Builder setKind(KeyboardFormDialog.EditMode kind) {
                this.kind = kind;
                return this;
            }

            public Builder setId(int id) {
                this.id = id;
                return this;
            }

            public Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setHint(String hint) {
                this.hint = hint;
                return this;
            }
        }
    }
}
