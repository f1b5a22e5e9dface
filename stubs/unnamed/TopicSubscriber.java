package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for Firebase Cloud Messaging's topic subscriptions (a push service, not rebuilt here).
 * It keeps the set of subscribed topics, which topics() gives.
 */
public final class TopicSubscriber {

    private static final TopicSubscriber instance = new TopicSubscriber();

    private final Set<String> topics = new TreeSet<>();

    private TopicSubscriber() {
    }

    public static TopicSubscriber getInstance() {
        return instance;
    }

    public synchronized void subscribe(String topic) {
        topics.add(topic);
    }

    public synchronized void unsubscribe(String topic) {
        topics.remove(topic);
    }

    /** The topics subscribed now. */
    public synchronized Set<String> topics() {
        return new TreeSet<>(topics);
    }
}
