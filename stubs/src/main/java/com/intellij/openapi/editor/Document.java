// Stand-in for the IDE (see README).
package com.intellij.openapi.editor;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A Swing PlainDocument here, unlike the IDE's Document interface.
 */
public class Document extends PlainDocument {
    public void insertString(int offset, CharSequence text) {
        try {
            insertString(offset, text.toString(), null);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    public void deleteString(int start, int end) {
        try {
            remove(start, end - start);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    public int getTextLength() {
        return getLength();
    }
}
