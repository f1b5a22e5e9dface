package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * One GET request; the parameters are URL-encoded into the query.
 */
public class HttpRequest {

    private final URL url;
    private final StringBuilder query = new StringBuilder();

    public HttpRequest(URL url) {
        this.url = url;
    }

    public void addParam(String name, String value) throws UnsupportedEncodingException {
        query.append(query.length() == 0 ? "" : "&")
                .append(URLEncoder.encode(name, "UTF-8"))
                .append('=')
                .append(URLEncoder.encode(value, "UTF-8"));
    }

    /**
     * The body stream is left open for the caller to read and close. Error replies carry the
     * error body, or none.
     */
    public Response execute() throws IOException {
        URL target = url;
        if (query.length() > 0) {
            target = new URL(url + (url.getQuery() == null ? "?" : "&") + query);
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        Response response = new Response();
        response.responseCode = connection.getResponseCode();
        response.contentLength = connection.getContentLength();
        response.inputStream = response.responseCode < HttpURLConnection.HTTP_BAD_REQUEST
                ? connection.getInputStream() : connection.getErrorStream();
        return response;
    }

    public static class Response {
        public int responseCode;
        public InputStream inputStream;
        public int contentLength;
    }
}
