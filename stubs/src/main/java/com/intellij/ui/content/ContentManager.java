// Stand-in for the IDE (see README).
package com.intellij.ui.content;

import java.util.ArrayList;
import java.util.List;

public class ContentManager {
    private final List<Content> contents = new ArrayList<>();

    public void addContent(Content content) {
        // Only appends here; the IDE's manager also notifies its listeners.
        contents.add(content);
    }

    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }
}
