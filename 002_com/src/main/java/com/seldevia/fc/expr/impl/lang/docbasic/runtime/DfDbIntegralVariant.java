package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * Abstract base class for all integral values of variant. I.e. those stored as
 * long integers. <p> Provides common implementation of comparison and unary
 * operations on integral types.
 */
abstract class DfDbIntegralVariant extends DfDbVariant {
    DfDbIntegralVariant(int type) {
        super(type);
    }

    /** Does this variant represent one of the numeric types? */
    public boolean isNumeric() {
        return true;
    }

    /**
     * Equality.
     * 
     * @param v argument for binary operator =
     * @return true if "this" equals "v".
     */
    public DfDbVariant equal(DfDbVariant v) {
        // The result has three values: TRUE, FALSE, or NULL when the argument has type code 1. The
        // default branch throws, so retval is never returned as null.
        DfDbVariant retval = null;
        switch (v.getType()) {
        case 0: {
            if (toDbLong() == v.toDbLong()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        case 1: {
            retval = NULL;
            break;
        }
        case 2:
        case 3:
        case 11: {
            if (toDbLong() == v.toDbLong()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        case 4:
        case 5:
        case 7:
        case 8: {
            // Both sides widen to double here, so longs above 2^53 can compare equal though they
            // differ. For example, 9007199254740993 rounds to 9007199254740992.0.
            if (toDbDouble() == v.toDbDouble()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        default:
            // Any other type code fails with TYPE_MISMATCH_OP, which names the operator and the
            // argument's type name.
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "=", v.getTypeName()});
        }
        return retval;
    }

    /**
     * Less-than.
     * 
     * @param v argument for the binary operator &lt;
     * @return true if "this" is less-than "v".
     */
    public DfDbVariant lessThan(DfDbVariant v) {
        DfDbVariant retval = null;
        switch (v.getType()) {
        case 0:
        case 2:
        case 3:
        case 11: {
            // Codes 0, 2, 3 and 11 compare as exact longs. Codes 4, 5, 7 and 8 below compare as
            // doubles, with the same precision loss as in equal.
            if (toDbLong() < v.toDbLong()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        case 1: {
            retval = NULL;
            break;
        }
        case 4:
        case 5:
        case 7:
        case 8: {
            if (toDbDouble() < v.toDbDouble()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { "<", v.getTypeName()});
        }
        return retval;
    }

    /**
     * Greater-than.
     * 
     * @param v argument for the binary operator >
     * @return true if "this" is greater-than "v".
     */
    public DfDbVariant greaterThan(DfDbVariant v) {
        DfDbVariant retval = null;
        switch (v.getType()) {
        case 0:
        case 2:
        case 3:
        case 11: {
            if (toDbLong() > v.toDbLong()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        case 1: {
            retval = NULL;
            break;
        }
        case 4:
        case 5:
        case 7:
        case 8: {
            if (toDbDouble() > v.toDbDouble()) {
                retval = TRUE;
            } else {
                retval = FALSE;
            }
            break;
        }
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] { ">", v.getTypeName()});
        }
        return retval;
    }

    /**
     * Performs a bit-wise negation of the long contents, returning a new
     * variant of the same type as this.
     */
    public DfDbVariant not() {
        // The bitwise complement equals -x - 1, so 5 becomes -6 and 0 becomes -1. The result keeps
        // this variant's subtype.
        return createIntegralVariant(~toDbLong());
    }

    public DfDbVariant unaryMinus() {
        // Java long negation wraps, so Long.MIN_VALUE negates to itself.
        return createIntegralVariant(-toDbLong());
    }

    /**
     * Create a variant of the same subtype using the new long representation.
     */
    abstract protected DfDbVariant createIntegralVariant(long newValue);
}
