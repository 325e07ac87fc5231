/*
 * Time spans in milliseconds; for example, one_hour is 3,600,000.
 */
package gamelib.util;

public class Contants {
	public static final long one_minit=60*1000;
	public static final long one_secend=1000;
	public static final long one_hour=60*60*1000;
	public static final long one_day=24*60*60*1000;
	public static final long one_week=7*24*60*60*1000;

}
