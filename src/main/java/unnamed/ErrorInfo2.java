/*
 * Holds an error category, description and argument array exactly as given to the constructor;
 * getDomain always returns null and getCode always returns -1.
 */
package unnamed;

public class ErrorInfo2 implements ErrorInfo
{
    private Enum _errorCategory;
    public String _description;
    public Object _errorArguments[];

    public ErrorInfo2(Enum<?> category, String s, Object... aobj)
    {
        _errorCategory = category;
        _description = s;
        // The varargs array is kept by reference, not copied.
        _errorArguments = aobj;
    }

    public String getDescription()
    {
        return _description;
    }

    public String getDomain()
    {
        return null;
    }

    public Object[] getErrorArguments()
    {
        return _errorArguments;
    }

    public Enum<?> getErrorCategory()
    {
        return _errorCategory;
    }

    public int getCode()
    {
        return -1;
    }
}
