package listeners;

/**
 * Receives clicks on a list header; BlogsHeaderPager takes one and passes its clicks on.
 */
public interface HeaderClickListener {
}
