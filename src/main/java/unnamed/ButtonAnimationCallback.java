package unnamed;

/**
 * 回答ボタンのアニメーション設定 (DelayConfig が実装する).
 */
public interface ButtonAnimationCallback {
}
