/*
 * Callback through which CardBlockchain hands the URL of a tapped link to its owner.
 */
package gal.xunta.pescaderias.view.ui;

public interface CardBlockchainListener {
    void onBlockChainClicked(String url);
}
