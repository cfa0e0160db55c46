/*
 * Callback that receives the position of a clicked card.
 */
package gal.xunta.pescaderias.utils;

public interface RecyclerViewListener {

    public void onClickCard(int position);
}
