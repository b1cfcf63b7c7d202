/*
 * Maps PushInfo to the PUSH_INFO table. bindValues writes an entity into an insert or update
 * statement, and readEntity and readKey rebuild it from a cursor, both in the same column order:
 * _id, then six TEXT columns. updateKeyAfterInsert, getKey and hasKey handle the Long key that
 * SQLite assigns on insert.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.grendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUSH_INFO", in the form greenDAO 3's generator gives.
 */
public class PushInfoDao extends AbstractDao<PushInfo, Long> {

    public static final String TABLENAME = "PUSH_INFO";

    /**
     * Properties of entity PushInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property matches the column's position, which is the offset
         * readEntity adds to the cursor index, so columns must not be reordered on their own.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property MessageType = new Property(5, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Identification = new Property(6, String.class, "identification", false, "IDENTIFICATION");
    }

    public PushInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // There is no IF NOT EXISTS, so running this on a database that already has the table
        // throws. In the code shown it runs only from OpenHelper.onCreate on a new database.
        db.execSQL("CREATE TABLE \"PUSH_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"DATE\" TEXT," + // 3: date
                "\"USER_ID\" TEXT," + // 4: userId
                "\"MESSAGE_TYPE\" TEXT," + // 5: messageType
                "\"IDENTIFICATION\" TEXT);"); // 6: identification
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushInfo entity) {
        // Clearing first matters because statements are reused. A parameter skipped below would
        // otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, which is NULL, so the AUTOINCREMENT primary
            // key picks the next row id.
            stmt.bindLong(1, id);
        }
        // The array order must match the column order after _id: title, content, date, userId,
        // messageType, identification.
        String[] values = {entity.getTitle(), entity.getContent(), entity.getDate(), entity.getUserId(),
                entity.getMessageType(), entity.getIdentification()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // The parameter index is i + 2 because index 1 is _id. For example, title at i = 0
                // binds to 2 and identification at i = 5 binds to 7.
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushInfo entity) {
        // Raw SQLite statements are wrapped so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 is the _id column, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PushInfo readEntity(Cursor cursor, int offset) {
        PushInfo entity = new PushInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushInfo entity, int offset) {
        // Each of the seven columns is read at offset + ordinal, and any NULL becomes a null
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdentification(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(PushInfo entity, long rowId) {
        // After an insert, the row id SQLite chose is written back into the entity, so later
        // update or delete calls find the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PushInfo entity) {
        // getKey returns null for a null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PushInfo entity) {
        // hasKey, unlike getKey, needs a non-null entity and throws otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() on stored entities.
        return true;
    }
}
