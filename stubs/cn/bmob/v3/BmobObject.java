// Stands in for Bmob's cloud row (cn.bmob.v3.BmobObject): rows are kept in an in-process store, one table per class,
// as JSON copies; callbacks arrive on the main thread.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BmobObject {
    static final Gson GSON = new Gson();
    /** table (class name) -> objectId -> row as JSON */
    static final Map<String, Map<String, String>> TABLES = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    static synchronized Map<String, String> table(Class<?> cls) {
        Map<String, String> table = TABLES.get(cls.getName());
        if (table == null) {
            table = new LinkedHashMap<>();
            TABLES.put(cls.getName(), table);
        }
        return table;
    }

    /**
     * Rows live only in this process's memory and are lost when it ends, unlike Bmob, which saves
     * them to its cloud service.
     */
    public void save(SaveListener<String> listener) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        objectId = id;
        synchronized (BmobObject.class) {
            table(getClass()).put(id, GSON.toJson(this));
        }
        MAIN.post(() -> listener.done(id, null));
    }

    public void update(UpdateListener listener) {
        boolean found;
        synchronized (BmobObject.class) {
            Map<String, String> table = table(getClass());
            found = objectId != null && table.containsKey(objectId);
            if (found) table.put(objectId, GSON.toJson(this));
        }
        BmobException e = found ? null : new BmobException(101, "object not found for " + objectId);
        MAIN.post(() -> listener.done(e));
    }

    public void delete(UpdateListener listener) {
        boolean found;
        synchronized (BmobObject.class) {
            found = objectId != null && table(getClass()).remove(objectId) != null;
        }
        BmobException e = found ? null : new BmobException(101, "object not found for " + objectId);
        MAIN.post(() -> listener.done(e));
    }
}
