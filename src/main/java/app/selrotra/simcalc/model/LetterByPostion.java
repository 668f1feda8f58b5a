/*
 * Pairs a character with its index in an input string; Weight builds these for characters that
 * have no weight.
 */
package app.selrotra.simcalc.model;

public class LetterByPostion {
  private final int position;
  private final Character letter;

  LetterByPostion(int position, Character letter) {

    this.position = position;
    this.letter = letter;
  }

  public int getPosition() {
    return position;
  }

  public Character getLetter() {
    return letter;
  }

  @Override
  public String toString() {
    return "LetterByPostion{" +
        "position=" + position +
        ", letter=" + letter +
        '}';
  }
}
