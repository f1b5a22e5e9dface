package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * Gson's JsonNull.
 */
public final class NullValue {

    public static final NullValue INSTANCE = new NullValue();

    final JsonElement element = JsonNull.INSTANCE;

    private NullValue() {
    }
}
