package unnamed;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Gson's TypeAdapter for one type, writing only.
 */
public class ValueWriter<T> {

    private final TypeAdapter<T> adapter;

    ValueWriter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void write(JsonOutput out, T value) throws IOException {
        adapter.write(out.writer(), value);
    }
}
