package unnamed;

import cn.hutool.db.DbRuntimeException;
import cn.hutool.db.sql.SqlLog;
import cn.hutool.log.level.Level;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public final class DbUtil {

	private static final Logger logger = LoggerFactory.getLogger();

	/**
	 * 获得SQL执行器
	 * 
	 * @param ds 数据源
	 * @return SQL执行器
	 */
	public static SqlRunner getSqlRunner(DataSource ds) {
		return SqlRunner.of(ds);
	}
	
	/**
	 * 获取默认数据源
	 * @return 默认数据源
	 */
	public static DataSource getDefaultDataSource() {
		return DataSourceFactory.getDefaultDataSource();
	}

	/**
	 * 关闭数据库连接（供以下5种对象使用）：
	 * <ul>
	 *  <li>{@link ResultSet}</li>
	 *  <li>{@link Statement}</li>
	 *  <li>{@link PreparedStatement}</li>
	 *  <li>{@link Closeable}</li>
	 *  <li>{@link AutoCloseable}</li>
	 * </ul>
	 * 
	 * @param objsToBeClosed 以上列出的对象
	 */
	public static void close(Object... objsToBeClosed) {
		// A null array, as opposed to a null element, throws NullPointerException. With no
		// arguments nothing is closed.
		for (Object objToBeClosed : objsToBeClosed) {
			// AutoCloseable is tested first, so JDBC objects, which all implement it, are handled
			// here.
			if (objToBeClosed instanceof AutoCloseable) {
				IoUtil.closeQuietly((AutoCloseable)objToBeClosed);
			} else if (objToBeClosed instanceof Closeable) {
				IoUtil.closeQuietly((Closeable)objToBeClosed);
			} else if (objToBeClosed == null) {
				continue;
			}else {
				try {
					if (objToBeClosed instanceof ResultSet) {
						((ResultSet) objToBeClosed).close();
					} else if (objToBeClosed instanceof Statement) {
						((Statement) objToBeClosed).close();
					} else if (objToBeClosed instanceof PreparedStatement) {
						((PreparedStatement) objToBeClosed).close();
					} else if (objToBeClosed instanceof Connection) {
						((Connection) objToBeClosed).close();
					} else {
						logger.warn("Object {} not a ResultSet or Statement or PreparedStatement or Connection!", objToBeClosed.getClass().getName());
					}
				} catch (SQLException ignored) {
					
				}
			}
		}
	}

	/**
	 * 通过JNDI获得DataSource
	 * 
	 * @param jndi JNDI名称
	 * @return DataSource对象
	 */
	public static DataSource lookupDataSource(String jndi){
		try {
			// The bound object must be a DataSource, or the cast throws ClassCastException.
			return (DataSource)(new InitialContext().lookup(jndi));
		} catch (NamingException e) {
			// Wrapped in an unchecked exception so callers need not declare NamingException.
			// findDataSource relies on this type to return null.
			throw new DbRuntimeException(e);
		}
	}
	
	/**
	 * 获得SQL执行器
	 * 
	 * @param setting 数据库配置
	 * @return SQL执行器
	 */
	public static SqlRunner getSqlRunner(DbConfig setting) {
		return SqlRunner.of(setting);
	}
	
	/**
	 * 根据数据库连接获取一个新的{@link Session}
	 * 
	 * @param conn 数据库连接
	 * @return Session
	 */
	public static Session getSessionOf(Connection conn) {
		return Session.of(conn);
	}
	
	/**
	 * 初始化日志显示
	 * 
	 * @param showSql 是否显示SQL语句
	 * @param showParams 是否显示SQL参数
	 * @param format 是否格式化显示
	 */
	public static void initSqlLog(boolean showSql, boolean showParams, boolean format) {
		final SqlLog sqlLog = SqlLog.INSTASNCE;
		// Logs at DEBUG level, so output depends on that level being enabled.
		sqlLog.init(showSql, showParams, format, Level.DEBUG);
	}
	
	/**
	 * 查找JNDI数据源<br>
	 * 如果未找到JNDI对应的数据源，则返回null
	 * 
	 * @param jndi JNDI名称
	 * @return 数据源或null
	 */
	public static DataSource findDataSource(String jndi) {
		DataSource dataSource = null;
		try {
			// Only naming failures become a null result, and their cause is logged.
			dataSource = DbUtil.lookupDataSource(jndi);
		} catch (DbRuntimeException e) {
			logger.error(e.getCause(), "Find JNDI datasource error!");
		}
		
		return dataSource;
	}
	
	/**
	 * 获取指定分组的数据源
	 * 
	 * @param group 数据源分组
	 * @return 数据源
	 */
	public static DataSource getDataSource(String group) {
		return DataSourceFactory.getDataSource(group);
	}
	
	/**
	 * 获取 GenericRunner
	 * 
	 * @return GenericRunner
	 */
	public static GenericRunner getGenericRunner() {
		// Uses the default data source, as getSession() does.
		return GenericRunner.of(getDefaultDataSource());
	}

	/**
	 * 获取 GenericRunner
	 * 
	 * @param dataSource 数据源
	 * @param dialect 数据库方言
	 * @return GenericRunner
	 */
	public static GenericRunner getGenericRunner(DataSource dataSource, DbConfig dialect) {
		return GenericRunner.of(dataSource, dialect);
	}

	/**
	 * 获得 Session
	 *
	 * @param dataSource 数据源
	 * @return Session
	 */
	public static Session getSession(DataSource dataSource) {
		return Session.of(dataSource);
	}

	/**
	 * 获取 GenericRunner
	 *
	 * @param dataSource 数据源
	 * @return GenericRunner
	 */
	public static GenericRunner getGenericRunner(DataSource dataSource) {
		return GenericRunner.of(dataSource);
	}

	/**
	 * 获得SQL执行器
	 * 
	 * @param conn 数据库连接
	 * @return SQL执行器
	 */
	public static SqlRunner getSqlRunner(Connection conn) {
		return SqlRunner.of(ConnectionUtil.getConfig(conn));
	}

	/**
	 * 获得 Session
	 *
	 * @return Session
	 */
	public static Session getSession() {
		return Session.of(getDefaultDataSource());
	}
}
