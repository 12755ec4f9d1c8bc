package unnamed;

/**
 * Carries a ErrorCode so callers can report the specific failure.
 */
public class AdErrorException extends Exception {
   public ErrorCode error;

   public final ErrorCode getError() {
      return this.error;
   }

   public AdErrorException(ErrorCode error) {
      this.error = error;
   }
}
