package unnamed;

import com.google.gson.stream.JsonWriter;

/**
 * Gson's JsonWriter; the flags take effect on the next write.
 */
public class JsonOutput {

    public boolean lenient;
    public boolean htmlSafe;
    public boolean serializeNulls;
    private final JsonWriter writer;

    JsonOutput(JsonWriter writer) {
        this.writer = writer;
        lenient = writer.isLenient();
        htmlSafe = writer.isHtmlSafe();
        serializeNulls = writer.getSerializeNulls();
    }

    JsonWriter writer() {
        writer.setLenient(lenient);
        writer.setHtmlSafe(htmlSafe);
        writer.setSerializeNulls(serializeNulls);
        return writer;
    }
}
