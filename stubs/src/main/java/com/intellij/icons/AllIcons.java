// Stand-in for the IDE (see README).
package com.intellij.icons;

import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AllIcons {
    public static class Actions {
        public static final Icon Pause = blank();
        public static final Icon Resume = blank();
        public static final Icon Execute = blank();
        public static final Icon Preview = blank();
        public static final Icon Suspend = blank();
        public static final Icon GC = blank();
    }

    /**
     * Every icon here is a blank 16x16 image, not the IDE's artwork.
     */
    private static Icon blank() {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
