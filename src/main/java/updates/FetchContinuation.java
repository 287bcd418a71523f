/*
 * Keeps the item list, its iterator, the current and next items and a more-items flag while
 * owner.filterItems is suspended. Resuming sets label's top bit and calls filterItems with null,
 * false and this object.
 */
package updates;

import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends gk.c_2 {
  public final Filter owner;
  public List items;
  public Object result;
  public Iterator iterator;
  public boolean hasMore;
  public items.ItemInfo currentItem;
  public items.ItemInfo nextItem;
  public int label;

  public FetchContinuation(Filter owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.filterItems(null, false, this);
  }
}
