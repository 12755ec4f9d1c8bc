/*
 * A plain mutable holder of one choice's text, score and tag.
 */
package unnamed;

/**
 * 回答の選択肢 (選択肢名, 配点, タグ).
 */
public class QuizAnswer {
    public String text;
    public int score;
    public String tag;

    public QuizAnswer(String text, int score, String tag) {
        this.text = text;
        this.score = score;
        this.tag = tag;
    }
}
