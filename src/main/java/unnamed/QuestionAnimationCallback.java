package unnamed;

/**
 * 設問テキストのアニメーション設定 (TimeoutConfig が実装する).
 */
public interface QuestionAnimationCallback {
}
