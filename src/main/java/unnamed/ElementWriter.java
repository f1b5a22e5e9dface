package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Writes a Gson element tree with Gson's own element adapter.
 */
public final class ElementWriter {

    private static final TypeAdapter<JsonElement> ELEMENTS = new Gson().getAdapter(JsonElement.class);

    public static void write(NullValue value, JsonOutput out) throws IOException {
        ELEMENTS.write(out.writer(), value.element);
    }
}
