package com.seldevia.fc.common;

public class DfBinarySearch extends DfObject
{
  private IDfSearchable searchable;

  public DfBinarySearch(IDfSearchable searchable)
  {
    this.searchable = searchable;
  }

  /**
   * Returns the index of the key, or the index at which it would be inserted
   * when it is not present.
   */
  public int findKey(double inputKey)
    throws DfException
  {
    int lowerIndex = 0;
    // Keys must be in ascending order. With no keys the loop is skipped and 0 is returned.
    int upperIndex = this.searchable.getKeyCount() - 1;
    int middleIndex = lowerIndex;

    while (lowerIndex <= upperIndex)
    {
      middleIndex = (lowerIndex + upperIndex) / 2;
      double searchableKey = this.searchable.getKeyAt(middleIndex);

      if (inputKey == searchableKey)
        return middleIndex;
      if (inputKey > searchableKey) {
        lowerIndex = middleIndex + 1;
        // Range exhausted above the probe, so the insertion point is after it: keys 1,3 and input
        // 5 return 2.
        if (lowerIndex > upperIndex)
          middleIndex++;
      } else {
        upperIndex = middleIndex - 1;
      }
    }

    return middleIndex;
  }
}
