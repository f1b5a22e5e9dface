package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken. An anonymous subclass, such as new TypeRef<List<String>>(){}, captures its
 * type argument.
 */
public class TypeRef<T> {

    public final Type type;
    final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    protected TypeRef() {
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        token = (TypeToken<T>) TypeToken.get(captured);
        type = token.getType();
    }

    private TypeRef(Class<T> clazz) {
        token = TypeToken.get(clazz);
        type = token.getType();
    }

    public static <T> TypeRef<T> get(Class<T> clazz) {
        return new TypeRef<>(clazz);
    }
}
