/*
 * Describes a boolean operation as text from its type and stored result, and counts the true
 * values among its arguments through a static helper.
 */
package sk.bellelio.android.util.b;

/**
 * Retrieve state of boolean operation in expression.
 */
public class BooleanOperation {
    public enum OperationType { AND, OR, XOR, NOT }

    private OperationType operationType;

    private boolean andResult, orResult;

    /**
     * Counts the true arguments and compares the count with the threshold; e.g. count 2 with
     * (true, false, true) gives 2 >= 2, which is true. A count of zero or less is met even with no
     * arguments.
     */
    public static boolean atLeastTrue( int count, boolean ...expr ) {
        int c = 0;
        for( boolean e : expr ) { c += ( e ) ? 1 : 0; }
        return c >= count;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        // An operation whose type was never set is described by an empty string.
        if( operationType != null ) switch( operationType ) {
            case AND:
                sb.append( "Boolean Operation Type : " + operationType.name() )
                  .append( "\nResult                 : " + andResult )
                ;
                break;
            case OR:
                sb.append( "Boolean Operation Type : " + operationType.name() )
                  .append( "\nResult                 : " + orResult )
                ;
                break;

            // XOR and NOT land here and append nothing, so they also give an empty string.
            default:
                break;
        }

        return sb.toString();
    }

}
