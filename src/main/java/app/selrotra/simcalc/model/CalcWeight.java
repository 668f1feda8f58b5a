/*
 * Holds one character's row of calculation values as parsed from JSON, and is Serializable so an
 * array of rows can be stored as bytes. fromJsonArray builds a Gson whose naming policy maps
 * lower-case, underscore-separated JSON keys onto these camelCase fields, so a key such as
 * unicode_decimal fills unicodeDecimal.
 */
package app.selrotra.simcalc.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * Calculation weight class. Maps between json entity and normal java
 */

public class CalcWeight implements Serializable {
  private String appearance;
  private int basth;
  private int basthulKubara;
  private int jumaluKabeer;
  private int jumaluSageer;
  /**
   * Code point of the character; Weight uses it as the key in every weight table.
   */
  private int unicodeDecimal;
  private String unicodeName;

  public int getJumaluKabeer() {
    return jumaluKabeer;
  }

  public String getAppearance() {
    return appearance;
  }

  public String getUnicodeName() {
    return unicodeName;
  }

  public int getBasthulKubara() {
    return basthulKubara;
  }

  public int getJumaluSageer() {
    return jumaluSageer;
  }

  public int getBasth() {
    return basth;
  }

  public int getUnicodeDecimal() {
    return unicodeDecimal;
  }

  @Override
  public String toString() {
    return "CalcWeight{" +
        "jumalu_kabeer=" + jumaluKabeer +
        ", appearance='" + appearance + '\'' +
        ", unicodeName='" + unicodeName + '\'' +
        ", basthulKubara=" + basthulKubara +
        ", jumaluSageer=" + jumaluSageer +
        ", basth=" + basth +
        ", unicodeDecimal=" + unicodeDecimal +
        '}';
  }


  public static CalcWeight[] fromJsonArray(String json) {
    Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    // A key missing from an entry leaves its int field at 0 and its String field null.
    return gson.fromJson(json, CalcWeight[].class);
  }
}
