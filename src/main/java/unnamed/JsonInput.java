package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * Gson's JsonReader; lenient takes effect on the next read.
 */
public class JsonInput {

    public boolean lenient;
    private final JsonReader reader;

    public JsonInput(Reader in) {
        reader = new JsonReader(in);
        lenient = reader.isLenient();
    }

    JsonReader reader() {
        reader.setLenient(lenient);
        return reader;
    }
}
