/*
 * Converts between objects and Java-serialized byte arrays through in-memory object streams,
 * logging failures and returning null instead of throwing.
 */
package app.selrotra.simcalc.common;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Object conversion helpers
 */

public class Obj {
  private static final String LOG_TAG = Obj.class.getCanonicalName();

  public static Object byteArrayToObject(byte[] weightsInBytes) {
    Object readObject = null;
    // A null or empty array skips reading and yields null, as does any read failure caught below.
    if (weightsInBytes != null && weightsInBytes.length != 0) {
      ByteArrayInputStream byteArrayIn = new ByteArrayInputStream(weightsInBytes);
      ObjectInputStream inputStream = null;
      try {
        inputStream = new ObjectInputStream(byteArrayIn);
        readObject = inputStream.readObject();
      } catch (IOException | ClassNotFoundException ex) {
        ex.printStackTrace();
        Log.i(LOG_TAG, "exception while restoring saved object " + ex.toString());
      } finally {
        try {
          // Close errors are swallowed so they cannot discard an object that was already read.
          inputStream.close();
        } catch (Exception ignore) {
        }
      }
    }
    return readObject;
  }

  public static byte[] objectToByteArray(Object object) {
    ObjectOutputStream out = null;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] byteArray = null;
    // Start time for the duration logged in the finally block, which runs on both success and
    // failure.
    long debug_start = System.currentTimeMillis();
    try {
      out = new ObjectOutputStream(bos);
      out.writeObject(object);
      // On an IOException this line is skipped, so null is returned.
      byteArray = bos.toByteArray();
    } catch (IOException ex) {
      Log.e(LOG_TAG, " failed to convert object to byte[] " + ex.toString());
    } finally {
      Log.i(LOG_TAG, " time taken to convert object to byte[] : " + (System.currentTimeMillis() - debug_start) + " ms ");
      try {
        if (out != null) {
          out.close();
        }
        if (bos != null) {
          bos.close();
        }
      } catch (Exception ignore) {
      }
    }
    return byteArray;
  }
}
