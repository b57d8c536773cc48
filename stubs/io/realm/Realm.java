// Stand-in for Realm's Android database: in-memory object store saved as a JSON file.
package io.realm;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    static final Map<String, List<Object>> store = new LinkedHashMap<>();
    private static final Gson gson = new Gson();
    private static final Realm instance = new Realm();
    private static File file;

    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm.json");
        store.clear();
        if (!file.exists()) return;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(in);
            if (!root.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                Class<?> cls = Class.forName(e.getKey());
                List<Object> list = new ArrayList<>();
                for (JsonElement el : e.getValue().getAsJsonArray()) list.add(gson.fromJson(el, cls));
                store.put(e.getKey(), list);
            }
        } catch (Exception ex) {
            throw new RuntimeException("Cannot load " + file, ex);
        }
    }

    /**
     * Every thread gets this one shared instance, unlike Realm's thread-confined instances.
     */
    public static Realm getDefaultInstance() {
        return instance;
    }

    /** The one shared in-memory instance holds nothing to release. */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Unlike Realm, which cancels the transaction when the block throws, changes made before an
     * exception stay in memory here, just unsaved.
     */
    public void executeTransaction(Transaction tx) {
        tx.execute(this);
        save();
    }

    /**
     * Works outside a transaction and returns the same object, whereas Realm throws there and
     * returns a managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (Realm.class) {
            store.computeIfAbsent(object.getClass().getName(), k -> new ArrayList<>()).add(object);
        }
        save();
        return object;
    }

    static synchronized List<Object> list(Class<?> clazz) {
        List<Object> l = store.get(clazz.getName());
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    static synchronized void remove(Object o) {
        List<Object> l = store.get(o.getClass().getName());
        if (l == null) return;
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i) == o) {
                l.remove(i);
                return;
            }
        }
    }

    static synchronized void save() {
        if (file == null) return;
        JsonObject root = new JsonObject();
        for (Map.Entry<String, List<Object>> e : store.entrySet()) {
            JsonArray arr = new JsonArray();
            for (Object o : e.getValue()) arr.add(gson.toJsonTree(o));
            root.add(e.getKey(), arr);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(root, out);
        } catch (Exception ex) {
            throw new RuntimeException("Cannot save " + file, ex);
        }
    }
}
