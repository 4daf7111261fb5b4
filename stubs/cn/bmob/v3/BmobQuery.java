// Stands in for Bmob's query (cn.bmob.v3.BmobQuery): finds rows of the in-process store of BmobObject; the table is
// the type argument of the listener, as with Bmob.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {
    private final Map<String, Object> equals = new LinkedHashMap<>();

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        equals.put(key, value);
        return this;
    }

    /**
     * Conditions are checked here against in-memory JSON copies, unlike Bmob, which runs the query
     * on its server and can fail on network errors.
     */
    public void findObjects(FindListener<T> listener) {
        Class<T> cls = rowClass(listener);
        List<T> found = new ArrayList<>();
        synchronized (BmobObject.class) {
            for (String json : BmobObject.table(cls).values()) {
                if (matches(json)) found.add(BmobObject.GSON.fromJson(json, cls));
            }
        }
        BmobObject.MAIN.post(() -> listener.done(found, null));
    }

    public void getObject(String objectId, QueryListener<T> listener) {
        Class<T> cls = rowClass(listener);
        String json;
        synchronized (BmobObject.class) {
            json = BmobObject.table(cls).get(objectId);
        }
        T row = json == null ? null : BmobObject.GSON.fromJson(json, cls);
        BmobException e = row == null ? new BmobException(101, "object not found for " + objectId) : null;
        BmobObject.MAIN.post(() -> listener.done(row, e));
    }

    private boolean matches(String json) {
        com.google.gson.JsonObject row = BmobObject.GSON.fromJson(json, com.google.gson.JsonObject.class);
        for (Map.Entry<String, Object> entry : equals.entrySet()) {
            JsonElement value = BmobObject.GSON.toJsonTree(entry.getValue());
            if (!value.equals(row.get(entry.getKey()))) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> rowClass(Object listener) {
        return (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
