/*
 * Callbacks for choosing a font, opening the full list, and closing.
 */
package unnamed;

/**
 * 字体列表回调
 */
public interface FontSelectListener {
    void onFontSelected(String fontLabel);

    void onViewAll();

    void onClose();
}
