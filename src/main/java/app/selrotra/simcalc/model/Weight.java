/*
 * Keeps per-character weight tables for four calculation types and sums a string's characters
 * against one of them. importWeights fills the tables from parsed CalcWeight rows or from their
 * serialized bytes, keyed by code point, and must run before any sum or lookup. sumByType walks
 * the string one char at a time and can report the position of each character absent from the
 * table.
 */
package app.selrotra.simcalc.model;

import app.selrotra.simcalc.common.Obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Gets character weight in each calc type
 */

public class Weight {
  public static String[] arabicCharacters;
  /**
   * Routes each WeightType to its table; tables are cleared and refilled in place, so this
   * routing, set once in the static block, stays valid across imports.
   */
  private static final Map<WeightType, Map<Integer, Integer>> weightsByType = new HashMap<>();
  private static final Map<Integer, Integer> jamulSageer = new HashMap<>();
  private static final Map<Integer, Integer> jamulKabeer = new HashMap<>();
  private static final Map<Integer, Integer> basth = new HashMap<>();
  private static final Map<Integer, Integer> basthulKubara = new HashMap<>();

  static {
    weightsByType.put(WeightType.SAGEER, jamulSageer);
    weightsByType.put(WeightType.KABEER, jamulKabeer);
    weightsByType.put(WeightType.BASTH, basth);
    weightsByType.put(WeightType.KUBARA, basthulKubara);
  }

  /**
   * Calculation types a word can be summed by
   */
  public enum WeightType {
    SAGEER(1), KABEER(2), BASTH(3), KUBARA(4);
    private static final Map<Integer, WeightType> map = new HashMap<>();
    /**
     * Numeric code for the type; valueOf(int) maps it back and returns null for a number with no
     * type.
     */
    int value = 0;

    static {
      for (WeightType currentType : WeightType.values()) {
        map.put(currentType.value, currentType);
      }
    }

    WeightType(int value) {
      this.value = value;
    }

    public static WeightType valueOf(int pageType) {
      return map.get(pageType);
    }

    public int getValue() {
      return value;
    }
  }

  public static void importWeights(CalcWeight[] calcData) {
    jamulKabeer.clear();
    jamulSageer.clear();
    basth.clear();
    basthulKubara.clear();
    // Replaced on every import; it holds each row's appearance text, trimmed, in input order.
    arabicCharacters = new String[calcData.length];
    for (int i = 0; i < calcData.length; i++) {
      // A repeated code point lets the later row overwrite the earlier one in every table.
      jamulSageer.put(calcData[i].getUnicodeDecimal(), calcData[i].getJumaluSageer());
      jamulKabeer.put(calcData[i].getUnicodeDecimal(), calcData[i].getJumaluKabeer());
      basth.put(calcData[i].getUnicodeDecimal(), calcData[i].getBasth());
      basthulKubara.put(calcData[i].getUnicodeDecimal(), calcData[i].getBasthulKubara());
      arabicCharacters[i] = calcData[i].getAppearance().trim();
    }
  }

  public static void importWeights(byte[] byteArray) {
    importWeights((CalcWeight[]) Obj.byteArrayToObject(byteArray));
  }

  public static long sumByType(String input, WeightType weightType) {
    return sumByType(input, weightType, null);
  }

  public static Integer byLetter(WeightType wtype, Character letter) {
    // Returns null when the letter has no entry in the chosen table.
    return weightsByType.get(wtype).get((int) letter);
  }

  public static long sumByType(String input, WeightType weightType, ArrayList<LetterByPostion> notFoundLetters) {
    long sum = 0;
    Map<Integer, Integer> weights = weightsByType.get(weightType);
    for (int i = 0; i < input.length(); i++) {
      int letter = input.charAt(i);
      Integer val = weights.get(letter);
      // Characters with no entry add 0; for example, if one letter weighs 1 and another is absent,
      // that two-letter string sums to 1.
      sum += val == null ? 0 : val;
      if (val == null && notFoundLetters != null) {
        // A space with no entry still adds 0 but is not reported as missing.
        if (input.charAt(i) != ' ')
          notFoundLetters.add(new LetterByPostion(i, input.charAt(i)));
      }
    }
    return sum;
  }
}
