package unnamed;

/**
 * An input offered to a contract, which the contract may accept or refuse.
 */
public interface ContractInput {
}
