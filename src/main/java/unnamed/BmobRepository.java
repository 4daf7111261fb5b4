/*
 * Static wrappers over asynchronous Bmob SDK calls on Data rows. Each call returns at once and
 * reports its result through the given listener.
 */
package unnamed;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.alvevex.lyty.cache.bomb.Data;

/** The user's cloud row (Data) in Bmob. */
public final class BmobRepository {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private BmobRepository() {}

    public static void findUserByName(String username, FindListener<Data> listener) {
        // Matches on the username column; the listener can receive zero, one or several rows.
        new BmobQuery<Data>().addWhereEqualTo("username", username).findObjects(listener);
    }

    public static void registerUser(String username, String password, SaveListener<String> listener) {
        Data data = new Data();
        data.setUsername(username);
        data.setPassword(password);
        // save creates a new row, and the SaveListener receives that row's objectId.
        data.save(listener);
    }

    public static void queryUserData(String objectId, QueryListener<Data> listener) {
        new BmobQuery<Data>().getObject(objectId, listener);
    }

    public static void deleteUserData(String objectId, UpdateListener listener) {
        Data data = new Data();
        // Delete needs only the objectId, so a new Data with just that id set is enough.
        data.setObjectId(objectId);
        data.delete(listener);
    }
}
