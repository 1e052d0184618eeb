/*
 * Keeps one string per key, each in a record store named by the key and held as record 1. Get
 * returns its text, or "" when the store is empty or a step throws; Set overwrites record 1 or
 * adds it. Failures are printed, not thrown.
 */
package Templet;

import javax.microedition.rms.RecordStore;

public class rms_counter {

    // the stored value of key, or "" when there is none
    static String Get(String key) {
        String value = "";
        try {
            // Opening with create set means even a read makes an empty store for an unknown key.
            RecordStore rs = RecordStore.openRecordStore(key, true);
            if (rs.getNumRecords() > 0) {
                value = new String(rs.getRecord(1));
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return value;
    }

    static void Set(String key, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes();
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }
}
