/*
 * Wraps one text, possibly null, that getErrorMessage returns unchanged.
 */
package app.garvitor;

import node.ParentNode;

class TextResult implements ParentNode {

    private final String text;

    TextResult(String text) {
        this.text = text;
    }

    @Override
    public String getErrorMessage() {
        return text;
    }
}
