package unnamed;

/**
 * logDebugStatic() のログタグとして名前を使う空クラス
 */
public final class MyLogTag extends MyLog {
}
