package com.valritor.squares;

class bb_collections{
	/**
	 * Lomuto-style partition of the inclusive range start..end. The pivot is parked at end, and
	 * the returned index is where it finally lands. When g_ascending is set, items comparing <= 0
	 * against the pivot are moved to the front; otherwise items comparing >= 0 are.
	 */
	public static int g_QuickSortPartition(Object[] g_array,int start,int end,int pivotIndex,c_IComparator g_comparator,boolean g_ascending){
		Object pivotVal;
		Object tempVal;
		int storeIndex;
		int i;
		pivotVal=g_array[pivotIndex];
		g_array[pivotIndex]=g_array[end];
		g_array[end]=pivotVal;
		storeIndex=start;
		for(i=start;i<end;i=i+1){
			// Items implementing c_IComparable compare themselves; only the others use
			// g_comparator, which must then be non-null.
			if(bb_std_lang.as(c_IComparable.class,g_array[i])!=null){
				if((g_ascending || (bb_std_lang.as(c_IComparable.class,g_array[i])).p_Compare4(pivotVal)<0) && (!g_ascending || (bb_std_lang.as(c_IComparable.class,g_array[i])).p_Compare4(pivotVal)>0)){
					continue;
				}
				tempVal=g_array[i];
				g_array[i]=g_array[storeIndex];
				g_array[storeIndex]=tempVal;
			}else{
				if((g_ascending || g_comparator.p_Compare3(g_array[i],pivotVal)<0) && (!g_ascending || g_comparator.p_Compare3(g_array[i],pivotVal)>0)){
					continue;
				}
				tempVal=g_array[i];
				g_array[i]=g_array[storeIndex];
				g_array[storeIndex]=tempVal;
			}
			storeIndex+=1;
		}
		tempVal=g_array[storeIndex];
		g_array[storeIndex]=g_array[end];
		g_array[end]=tempVal;
		return storeIndex;
	}
	/**
	 * end is inclusive, and a range of 0 or 1 items is a no-op. Recursion depth grows with
	 * unbalanced partitions.
	 */
	public static void g_QuickSort(Object[] g_array,int start,int end,c_IComparator g_comparator,boolean g_ascending){
		if(end>start){
			// Taking the midpoint this way cannot overflow the way (start+end)/2 can.
			int pivotIndex=start+(end-start)/2;
			pivotIndex=g_QuickSortPartition(g_array,start,end,pivotIndex,g_comparator,g_ascending);
			g_QuickSort(g_array,start,pivotIndex-1,g_comparator,g_ascending);
			g_QuickSort(g_array,pivotIndex+1,end,g_comparator,g_ascending);
		}
	}
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
