package com.valritor.squares;

class bb_collections{
	/**
	 * Lomuto-style partition of the inclusive range start..end. The pivot is parked at end, and
	 * the returned index is where it finally lands. When t_ascending is set, items comparing <= 0
	 * against the pivot are moved to the front; otherwise items comparing >= 0 are.
	 */
	public static int g_QuickSortPartition(Object[] t_array,int start,int end,int pivotIndex,c_IComparator t_comparator,boolean t_ascending){
		Object pivotVal;
		Object tempVal;
		int storeIndex;
		int i;
		pivotVal=t_array[pivotIndex];
		t_array[pivotIndex]=t_array[end];
		t_array[end]=pivotVal;
		storeIndex=start;
		for(i=start;i<end;i=i+1){
			// Items implementing c_IComparable compare themselves; only the others use
			// t_comparator, which must then be non-null.
			if(bb_std_lang.as(c_IComparable.class,t_array[i])!=null){
				if((t_ascending || (bb_std_lang.as(c_IComparable.class,t_array[i])).p_Compare4(pivotVal)<0) && (!t_ascending || (bb_std_lang.as(c_IComparable.class,t_array[i])).p_Compare4(pivotVal)>0)){
					continue;
				}
				tempVal=t_array[i];
				t_array[i]=t_array[storeIndex];
				t_array[storeIndex]=tempVal;
			}else{
				if((t_ascending || t_comparator.p_Compare3(t_array[i],pivotVal)<0) && (!t_ascending || t_comparator.p_Compare3(t_array[i],pivotVal)>0)){
					continue;
				}
				tempVal=t_array[i];
				t_array[i]=t_array[storeIndex];
				t_array[storeIndex]=tempVal;
			}
			storeIndex+=1;
		}
		tempVal=t_array[storeIndex];
		t_array[storeIndex]=t_array[end];
		t_array[end]=tempVal;
		return storeIndex;
	}
	/**
	 * end is inclusive, and a range of 0 or 1 items is a no-op. Recursion depth grows with
	 * unbalanced partitions.
	 */
	public static void g_QuickSort(Object[] t_array,int start,int end,c_IComparator t_comparator,boolean t_ascending){
		if(end>start){
			// Taking the midpoint this way cannot overflow the way (start+end)/2 can.
			int pivotIndex=start+(end-start)/2;
			pivotIndex=g_QuickSortPartition(t_array,start,end,pivotIndex,t_comparator,t_ascending);
			g_QuickSort(t_array,start,pivotIndex-1,t_comparator,t_ascending);
			g_QuickSort(t_array,pivotIndex+1,end,t_comparator,t_ascending);
		}
	}
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
