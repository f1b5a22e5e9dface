package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Gson's reading and writing entry points; the flags are those of a default Gson.
 */
public class JsonCodec {

    private final Gson gson = new Gson();

    public final boolean lenient = false;
    public final boolean htmlSafe = gson.htmlSafe();
    public final boolean serializeNulls = gson.serializeNulls();

    /**
     * Gson parses leniently and then restores the input's own flag, which checkConsumed uses.
     */
    public <T> T readFrom(JsonInput input, Type type) {
        return gson.fromJson(input.reader(), type);
    }

    /**
     * A non-null result must be followed by the end of the document. Trailing text is an error;
     * for a strict input, so is trailing text that is not JSON.
     */
    public static void checkConsumed(Object result, JsonInput input) {
        try {
            if (result != null && input.reader().peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public JsonOutput openWriter(Writer writer) throws IOException {
        return new JsonOutput(gson.newJsonWriter(writer));
    }

    public <T> ValueWriter<T> writerFor(TypeRef<T> typeRef) {
        return new ValueWriter<>(gson.getAdapter(typeRef.token));
    }
}
