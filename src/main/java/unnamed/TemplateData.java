/*
 * Public-field data holders for templates: a group lists templates, each with a size, a text style
 * and a frame whose label holds a string value.
 */
package unnamed;

import java.util.List;

public final class TemplateData {

    public static class Template {
        public int width, height;
        public TextStyle style;
        public Frame frame;
    }

    public static final class TextStyle {
        public String fontFamily, textColor, strokeColor;
    }

    public static final class Frame {
        public String name;
        public Label label;
    }

    public static final class Label {
        public String value;
    }

    public static class TemplateGroup {
        public List<Template> templates;
    }

}
