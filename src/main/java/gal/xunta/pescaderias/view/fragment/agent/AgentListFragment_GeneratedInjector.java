/*
 * Declares the method through which Hilt's generated component injects an AgentListFragment.
 */
package gal.xunta.pescaderias.view.fragment.agent;

public interface AgentListFragment_GeneratedInjector {
  void injectAgentListFragment(AgentListFragment agentListFragment);
}
