package unnamed;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the promoted-apps list.
 */
public class AppsApi {

    /**
     * Returns the reply parsed as a JSON object, or null when the request or the parse fails.
     */
    public JSONObject fetchApps(String url) {
        try {
            HttpRequest.Response response = new HttpRequest(new URL(url)).execute();
            if (response.responseCode != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = response.inputStream;
            String body = StreamUtils.readAll(in);
            in.close();
            return new JSONObject(body);
        } catch (Exception e) {
            return null;
        }
    }
}
