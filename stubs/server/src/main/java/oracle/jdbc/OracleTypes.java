// Stand-in for the database driver's SQL type codes: only what this project calls.
package oracle.jdbc;

import java.sql.Types;

/**
 * CURSOR here takes the value of java.sql.Types.REF_CURSOR, unlike the Oracle JDBC driver, whose
 * OracleTypes.CURSOR is a vendor code of its own that is not equal to it.
 */
public final class OracleTypes {
	private OracleTypes() {
	}

	/** A result set returned through an OUT parameter. */
	public static final int CURSOR = Types.REF_CURSOR;
	public static final int VARCHAR = Types.VARCHAR;
}
