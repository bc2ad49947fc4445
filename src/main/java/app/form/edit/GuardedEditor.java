/*
 * Wraps a TextEditor so that each edit made through this wrapper runs with the TextReplaceGuard
 * disabled, and re-enables it afterwards. SearchEditRow registers the same guard as a watcher on
 * the target, so changes made through these methods happen while the guard is off, and other
 * changes to the target happen while it is on.
 */
package app.form.edit;

import app.textinput.TextReplaceGuard;

public class GuardedEditor extends DelegatingRow implements TextEditor {
    private final TextEditor target;
    private final TextReplaceGuard guard;

    GuardedEditor(TextEditor target, TextReplaceGuard guard){
        super(target);
        this.target = target;
        this.guard = guard;
    }

    @Override
    public void insertChar(char c) {
        guard.disable();
        target.insertChar(c);
        guard.enable();
    }

    @Override
    public boolean isAllSelected() {
        return target.isAllSelected();
    }

    /**
     * super.clear forwards to the target through DelegatingRow; resetState follows while the guard
     * is still off.
     */
    @Override
    public void clear() {
        guard.disable();
        super.clear();
        target.resetState();
        guard.enable();
    }

    @Override
    public void setText(CharSequence charSequence) {
        guard.disable();
        target.setText(charSequence);
        guard.enable();
    }

    @Override
    public void insertCharAt(char c, int cursor) {
        guard.disable();
        target.insertCharAt(c, cursor);
        guard.enable();
    }

    @Override
    public void deleteBackward() {
        guard.disable();
        target.deleteBackward();
        guard.enable();
    }

    @Override
    public void deleteAt(int cursor) {
        guard.disable();
        target.deleteAt(cursor);
        guard.enable();
    }
}
