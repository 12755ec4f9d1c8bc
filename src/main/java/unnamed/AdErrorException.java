package unnamed;

/**
 * Carries a ResultCode so callers can report the specific failure.
 */
public class AdErrorException extends Exception {
   public ResultCode error;

   public final ResultCode getError() {
      return this.error;
   }

   public AdErrorException(ResultCode error) {
      this.error = error;
   }
}
