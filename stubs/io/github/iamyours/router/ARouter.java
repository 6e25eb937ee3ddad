// Stand-in for io.github.iamyours.router.ARouter (SimpleRouter router-api, not served by a registry):
// navigation by path over the app's route table (path -> Activity class), given once with init().
package io.github.iamyours.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<?>> routes = new ConcurrentHashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Loads the route table: path -> Activity class. */
    public void init(Map<String, Class<?>> routes) {
        this.routes.putAll(routes);
    }

    public Postcard build(String path) {
        Class<?> destination = path == null ? null : routes.get(path);
        if (destination == null) {
            throw new RuntimeException("could not find route with " + path);
        }
        return new Postcard(path, destination);
    }
}
