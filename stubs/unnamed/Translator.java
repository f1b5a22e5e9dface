package unnamed;

import com.google.gson.Gson;

/**
 * Stand-in for a translation web service, which can't be had here. It answers without a network,
 * in the JSON envelope that NKSearchActivity parses, with the text unchanged.
 */
public final class Translator {

    private Translator() {
    }

    /** The reply for the text: {"body":{"data":{"text":...}}}. */
    public static String translate(String text) {
        Envelope envelope = new Envelope();
        envelope.body = new Body();
        envelope.body.data = new Data();
        envelope.body.data.text = text;
        return new Gson().toJson(envelope);
    }

    public static class Envelope {
        public Body body;
    }

    public static class Body {
        public Data data;
    }

    public static class Data {
        public String text;
    }
}
