package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.QueueDiscipline;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.multiechelon.OneWarehouseNRetailersWithLoadBuildingCarrier;
import jslx.supplychain.transportlayer.DemandLoadBuilder;
import jslx.supplychain.transportlayer.DemandLoadFormingRuleIfc;

/**
 *  
 *  A single warehouse with multiple retailers supply chain network. The warehouse orders from an external
 *  supplier using an (r, Q) policy, and retailers order from the warehouse using an (r, Q) policy.
 *  Orders from retailers or the warehouse must be explicitly formed into loads prior to shipping. 
 *  This is handled by load builders. 
 *  At the retailers, the inventory queue can react to the state of the corresponding 
 *  load builder queues. 
 */

public class Proliferation1WNRLoadBuildingRQNetwork extends ModelElement {

    protected ItemCategoryListener myItemCategoryListener;
    protected AcceptanceListener myAcceptanceListener;
    protected AdoptionListener myAdoptionListener;

    protected OneWarehouseNRetailersWithLoadBuildingCarrier myNetwork;

    protected List<CategoryLocationProliferator> myCategoryLocationProliferators;
    protected Map<AdoptableItemCategory, Map<InventoryHoldingPoint, CatLocInfo>> myCatLocInfo;
    protected List<AdoptionProliferator> myAdoptionProliferators;

    protected Set<AdoptableItemCategory> myCategories;

    protected Map<ItemCategoryAbstract,ResponseVariableAverageObserver> myWarehouseCategoryAvgFirstFillRates;
    protected Map<ItemCategoryAbstract,AggregateTimeWeightedVariable> myWarehouseCategoryTotalOnHand;
    protected Map<ItemCategoryAbstract,AggregateTimeWeightedVariable> myWarehouseCategoryTotalOnOrder;
    protected Map<ItemCategoryAbstract,AggregateTimeWeightedVariable> myWarehouseCategoryTotalStockOutIndicator;
    protected Map<ItemCategoryAbstract,AggregateTimeWeightedVariable> myWarehouseCategoryTotalAmtBackOrdered;

    /**
     *  Creates a supply chain model with parent as the
     *  parent of the network's model element
     *  
     * @param parent the parent of this model element
     */
    public Proliferation1WNRLoadBuildingRQNetwork(ModelElement parent) {
        this(parent, null);
    }

    /**
     *  Creates a supply chain model with parent as the
     *  parent of the network's model element
     *  
     * @param parent the parent of this model element
     * @param name the name of the element, if null unique element name assigned
     */
    public Proliferation1WNRLoadBuildingRQNetwork(ModelElement parent, String name) {
        super(parent, name);

        myItemCategoryListener = new ItemCategoryListener();
        myAcceptanceListener = new AcceptanceListener();
        myAdoptionListener = new AdoptionListener();
        myCategories = new HashSet<AdoptableItemCategory>();

        myNetwork = new OneWarehouseNRetailersWithLoadBuildingCarrier(this);
        myCategoryLocationProliferators = new ArrayList<CategoryLocationProliferator>();
        myCatLocInfo = new HashMap<AdoptableItemCategory, Map<InventoryHoldingPoint, CatLocInfo>>();
        myAdoptionProliferators = new ArrayList<AdoptionProliferator>();

        myWarehouseCategoryAvgFirstFillRates = new HashMap<ItemCategoryAbstract,ResponseVariableAverageObserver>();
        myWarehouseCategoryTotalOnHand = new HashMap<ItemCategoryAbstract,AggregateTimeWeightedVariable>();
        myWarehouseCategoryTotalOnOrder = new HashMap<ItemCategoryAbstract,AggregateTimeWeightedVariable>();
        myWarehouseCategoryTotalStockOutIndicator = new HashMap<ItemCategoryAbstract,AggregateTimeWeightedVariable>();
        myWarehouseCategoryTotalAmtBackOrdered = new HashMap<ItemCategoryAbstract,AggregateTimeWeightedVariable>();
    }

    /** A retailer reacts to a load builder's inventory based on the state of the underlying inventory queue
     * 
     *  @return true if the retailers react to their corresponding load builder inventory
     */
    public boolean getReactToLoadBuildersFlag() {
        return (myNetwork.getReactToLoadBuildersFlag());
    }

    /** Indicates whether retailers react to their corresponding load builder inventory
     * 
     * @param flag true means the retailers react, false means they do not
     */
    public void setReactToLoadBuildersFlag(boolean flag) {
        myNetwork.setReactToLoadBuildersFlag(flag);
    }

    /** Adds an initial item to the model. The item type must be from a category
     *  that has previously been registered, see registerItemCategory()
     *  
     *  @param itemType the type of item to add
     */
    public void addInitialItemType(CItemType itemType) {
        if (!containsItemCategory(itemType.getCategory())) {
            throw new IllegalArgumentException("The item type is not part of a category registered with the network");
        }
        myNetwork.addItemType(itemType);
    }

    /** Adds the initial item types for a category to the model. 
     *  
     *  @param category the category for adding its initial item types to the network
     */
    public void addInitialItemTypesFromCategory(AdoptableItemCategory category) {
        List<CItemType> itemTypes = category.getInitialItemTypes();

        for (CItemType itemType : itemTypes) {
            addInitialItemType(itemType);
        }
    }

    /** Adds the initial item types for all the supplied categories to the model. 
     *  
     * @param categories the categories for adding their corresponding initial item types to the network
     */
    public void addInitialItemTypesFromCategories(Collection<AdoptableItemCategory> categories) {
        for (AdoptableItemCategory c : categories) {
            addInitialItemTypesFromCategory(c);
        }
    }

    /** Grab a list of inventories for an ihp that correspond to the given category of items
     * 
     * @param category the category to grab related inventories for
     * @param ihp the location to grab related inventories at
     * @return the list of inventories or empty if there are none
     */
    protected List<Inventory> getInventoryForCategoryAtIHP(ItemCategoryAbstract category, InventoryHoldingPoint ihp){
        if (category == null){
            throw new IllegalArgumentException("The supplied item category was null");
        }
        if (ihp == null){
            throw new IllegalArgumentException("The supplied IHP was null");
        }
        return category.getInventory(ihp);
    }
    
    /** Adds the item type and sets the r and Q parameters for the inventory at 
     *  the warehouse. 
     * 
     * @param itemType the type of item to add
     * @param r the initial r parameter
     * @param q the initial q parameter
     * @param initialLevel the initial level
     */
    public void addItemTypeToWarehouse(CItemType itemType, int r, int q, int initialLevel) {
        if (!containsItemCategory(itemType.getCategory())) {
            throw new IllegalArgumentException("The item type is not part of a category registered with the network");
        }

        InventoryHoldingPoint w = myNetwork.getWarehouse();

        Inventory inv = w.addReorderPointReorderQuantityInventory(itemType, r, q, initialLevel);
        
        ResponseVariableAverageObserver warehouseFillRate = myWarehouseCategoryAvgFirstFillRates.get(itemType.getCategory());
        if (warehouseFillRate == null){
            warehouseFillRate = new ResponseVariableAverageObserver(this,
                    "WarehouseCat " + itemType.getCategory().getName() + " Aggregate Fill Rate");
            myWarehouseCategoryAvgFirstFillRates.put(itemType.getCategory(), warehouseFillRate);
        }
        inv.attachResponseVariableAverageObserverToFirstFillRate(warehouseFillRate);
        
        AggregateTimeWeightedVariable warehouseTotalOnHand = myWarehouseCategoryTotalOnHand.get(itemType.getCategory());
        if (warehouseTotalOnHand == null){
            warehouseTotalOnHand = new AggregateTimeWeightedVariable(this,
                    "WarehouseCat " + itemType.getCategory().getName() + " Total On Hand");
            myWarehouseCategoryTotalOnHand.put(itemType.getCategory(), warehouseTotalOnHand);
        }
        inv.attachAggregateTimeWeightedVariableToOnHand(warehouseTotalOnHand);
        
        AggregateTimeWeightedVariable warehouseTotalOnOrder = myWarehouseCategoryTotalOnOrder.get(itemType.getCategory());
        if (warehouseTotalOnOrder == null){
            warehouseTotalOnOrder = new AggregateTimeWeightedVariable(this,
                    "WarehouseCat " + itemType.getCategory().getName() + " Total On Order");
            myWarehouseCategoryTotalOnOrder.put(itemType.getCategory(), warehouseTotalOnOrder);
        }
        inv.attachAggregateTimeWeightedVariableToOnOrder(warehouseTotalOnOrder);
        
        AggregateTimeWeightedVariable warehouseTotalStockOutIndicator = myWarehouseCategoryTotalStockOutIndicator.get(itemType.getCategory());
        if (warehouseTotalStockOutIndicator == null){
            warehouseTotalStockOutIndicator = new AggregateTimeWeightedVariable(this,
                    "WarehouseCat " + itemType.getCategory().getName() + " Total StockOutIndicator");
            myWarehouseCategoryTotalStockOutIndicator.put(itemType.getCategory(), warehouseTotalStockOutIndicator);
        }
        inv.attachAggregateTimeWeightedVariableToStockOutIndicator(warehouseTotalStockOutIndicator);
        
        AggregateTimeWeightedVariable warehouseTotalAmtBackOrdered = myWarehouseCategoryTotalAmtBackOrdered.get(itemType.getCategory());
        if (warehouseTotalAmtBackOrdered == null){
            warehouseTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this,
                    "WarehouseCat " + itemType.getCategory().getName() + " Total AmtBackOrdered");
            myWarehouseCategoryTotalAmtBackOrdered.put(itemType.getCategory(), warehouseTotalAmtBackOrdered);
        }
        inv.attachAggregateTimeWeightedVariableToAmountBackLogged(warehouseTotalAmtBackOrdered);
        
    }

    public void addInitialItemTypeToRetailer(CItemType itemType, InventoryHoldingPoint retailer, int r, int q, int initialLevel, double mtbd){
        if (!containsItemCategory(itemType.getCategory())) {
            throw new IllegalArgumentException("The item type is not part of a category registered with the network");
        }
        if (!myNetwork.containsRetailer(retailer)) {
            throw new IllegalArgumentException("The retailer is not part of the network");
        }
        
        Inventory inv = retailer.addReorderPointReorderQuantityInventory(itemType, r, q, initialLevel);
        
        AdoptableItemCategory category = (AdoptableItemCategory) itemType.getCategory();
        Map<InventoryHoldingPoint, CatLocInfo> m = myCatLocInfo.get(category);
        if (m == null){
            m = new HashMap<InventoryHoldingPoint, CatLocInfo>();
            myCatLocInfo.put(category, m);
        }
        
        CatLocInfo cl = m.get(retailer);
        if (cl == null){
            cl = new CatLocInfo();
            cl.myCategory = category;
            cl.myLocation = retailer;
            cl.myTotalOnHand = new AggregateTimeWeightedVariable(this, "CatLoc "+cl.myCategory.getName()+cl.myLocation.getName()+
                    " Total On Hand");
            cl.myAvgFirstFillRate = new ResponseVariableAverageObserver(this, "CatLoc "+cl.myCategory.getName()+cl.myLocation.getName()+
                    " Aggregate Fill Rate");
            cl.myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this, "CatLoc "+cl.myCategory.getName()+cl.myLocation.getName()+
                    " Aggregate Number of Stockouts");
            cl.myTotalOnOrder = new AggregateTimeWeightedVariable(this, "CatLoc "+cl.myCategory.getName()+cl.myLocation.getName()+
                    " Total On Order");
            cl.myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this, "CatLoc "+cl.myCategory.getName()+cl.myLocation.getName()+
                    " Aggregate Amt BackOrdered");
            m.put(retailer, cl);
        }
        cl.updateCatLocInfo(r, q, 1.0/mtbd);
        
        inv.attachAggregateTimeWeightedVariableToAmountBackLogged(cl.myTotalAmtBackOrdered);
        inv.attachAggregateTimeWeightedVariableToOnHand(cl.myTotalOnHand);
        inv.attachAggregateTimeWeightedVariableToOnOrder(cl.myTotalOnOrder);
        inv.attachAggregateTimeWeightedVariableToStockOutIndicator(cl.myTotalStockOutIndicator);
        inv.attachResponseVariableAverageObserverToFirstFillRate(cl.myAvgFirstFillRate);
        
        DistributionIfc timeUntilNext = new Exponential(mtbd);
        String name = "DG-" + retailer.getName() + "-" + itemType.getName();

        DemandGenerator dg = myNetwork.attachDemandGeneratorToRetailer(retailer, itemType, timeUntilNext, name);
        cl.myInitialDGs.add(dg);
        cl.myDGs.add(dg);
    }
    
    public void setUpRetailerCategoryProliferation(AdoptableItemCategory category, InventoryHoldingPoint retailer, double mtbProliferations){
        String name = "CLP-" + category.getName() + "-" + retailer.getName();
        setUpRetailerCategoryProliferation(category, retailer, mtbProliferations, name);
    }
    
    public void setUpRetailerCategoryProliferation(AdoptableItemCategory category, InventoryHoldingPoint retailer, 
            double mtbProliferations, String name){
        
        CatLocInfo cl = getCategoryLocationInfo(category, retailer);
        if (cl == null){
            throw new IllegalArgumentException("No item types for the category have been added "
                    + "to the retailer for the network, see addInitialItemTypeToRetailer()");
        }
        if (cl.myProliferator != null){
            throw new IllegalArgumentException("The category, retailer combination has already been setup");
        }
        
        Exponential e = new Exponential(mtbProliferations);
        
        CategoryLocationProliferator p = new CategoryLocationProliferator(this, name);
        p.setCategoryLocation(category, retailer);
        cl.myProliferator = p;
        p.setStartOnInitializeFlag(false);
        p.setTimeBetweenEventsForReplications(e);
        p.setTimeBetweenEvents(e);
        myCategoryLocationProliferators.add(p);
        p.attachProliferationListener(myAcceptanceListener);
    }
    
    protected CatLocInfo getCategoryLocationInfo(ItemCategoryAbstract category, InventoryHoldingPoint retailer){
        Map<InventoryHoldingPoint, CatLocInfo> m = myCatLocInfo.get(category);
        if (m != null){
            return m.get(retailer);
        }
        return null;
    }
    
    /** Registers the item category. The network will listen for removal of item types
     *  belonging to the category. Only item types from registered categories can be 
     *  added to the network. 
     * 
     * @param category the item category to register
     */
    public void registerItemCategory(AdoptableItemCategory category) {
        if (category == null){
            throw new IllegalArgumentException("The supplied item category was null");
        }
        if (myCategories.contains(category)){
            throw new IllegalArgumentException("The item category has already been registered.");
        }
        myCategories.add(category);
        category.attachItemCategoryChangeListener(myItemCategoryListener);
    }
    
    /** Checks to see whether the item category has been registered with the network
     * 
     * @param category the category to check
     * @return true if the category was already registered
     */
    public boolean containsItemCategory(ItemCategoryAbstract category){
        return myCategories.contains(category);
    }
    
    /** Gets the categories that have been registered
     * 
     * @return the set of registered categories, unmodifiable
     */
    public Set<AdoptableItemCategory> getItemCategories(){
        return Collections.unmodifiableSet(myCategories);
    }
    
    /** Add a retailer. Use this method for configuring the network.
     *
     * @param transportTime the time it takes to transport load to this retailer
     * @return the inventory holding point
     */
    public InventoryHoldingPoint addRetailer(RandomIfc transportTime) {
        return (myNetwork.addRetailer(transportTime));
    }

    /** Add a retailer. Use this method for configuring the network.
     *
     * @param transportTime the time it takes to transport load to this retailer
     * @param name the name of the model element
     * @return the inventory holding point
     */
    public InventoryHoldingPoint addRetailer(String name, RandomIfc transportTime) {
        return (myNetwork.addRetailer(name, transportTime));
    }

    /** Gets the cube limit below which a load is considered to have started
     *  
     * @param destination the destination
     * @return the limit
     */
    public double geMinCubeLimit(DemandSenderIfc destination) {
        return (myNetwork.geMinCubeLimit(destination));
    }

    /** Gets the weight limit below which a load is considered to have started
     *  
     * @param destination the destination
     * @return the limit
     */
    public double geMinWeightLimit(DemandSenderIfc destination) {
        return (myNetwork.geMinWeightLimit(destination));
    }

    /** Gets the count limit at which a load is considered to complete
     *  
     * @param destination the destination
     * @return the count limit
     */
    public int getCountLimit(DemandSenderIfc destination) {
        return (myNetwork.getCountLimit(destination));
    }

    /** Gets the default load forming option
     *  
     * @param destination the destination
     * @return the current option
     */
    public DemandLoadBuilder.LoadFormingOption getDefaultLoadFormingOption(DemandSenderIfc destination) {
        return (myNetwork.getDefaultLoadFormingOption(destination));
    }

    /** Gets the current max cube limit for the corresponding inventory queue
     * 
     * @param destination the destination
     * @return the max cube limit
     */
    public double getMaxCubeLimit(DemandSenderIfc destination) {
        return (myNetwork.getMaxCubeLimit(destination));
    }

    /** Gets the current weight limit for the corresponding inventory queue
     * 
     * @param destination the destination
     * @return the weight limit
     */
    public double getMaxWeightLimit(DemandSenderIfc destination) {
        return (myNetwork.getMaxWeightLimit(destination));
    }

    /** Sets the max count limit for the corresponding inventory queue. 
     *  Note that the limits on the supply chain elements can also come into play.
     * 
     * @param destination the destination
     * @param countLimit the count limit for forming the load
     */
    public void setCountLimit(DemandSenderIfc destination, int countLimit) {
        myNetwork.setCountLimit(destination, countLimit);
    }

    /** Sets the content cube limits for forming the load.
     *  Note that the limits on the supply chain elements 
     *  can also come into play.
     * 
     * @param destination the destination
     * @param minCube the minimum content cube limits for forming the load
     * @param maxCube the maximum content cube limits for forming the load
     */
    public void setCubeFormingLimits(DemandSenderIfc destination, double minCube, double maxCube) {
        myNetwork.setCubeFormingLimits(destination, minCube, maxCube);
    }

    /** Sets the default option when no load forming rule is present
     * 
     * @param destination the destination
     * @param option the default option
     */
    public void setDefaultLoadFormingOption(DemandSenderIfc destination, DemandLoadBuilder.LoadFormingOption option) {
        myNetwork.setDefaultLoadFormingOption(destination, option);
    }

    /** Sets the initial queue discipline for the corresponding inventory queue at the retailer
     * 
     * @param destination the destination
     * @param discipline the queue discipline
     */
    public void setDemandQueueInitialDiscipline(DemandSenderIfc destination, QueueDiscipline discipline) {
        myNetwork.setDemandQueueInitialDiscipline(destination, discipline);
    }

    /** Sets the load forming rule for the corresponding inventory queue at the retailers
     *
     * @param destination the destination
     * @param rule the rule to be employed
     */
    public void setLoadFormingRule(DemandSenderIfc destination, DemandLoadFormingRuleIfc rule) {
        myNetwork.setLoadFormingRule(destination, rule);
    }

    /** Sets the initial queue discipline for the corresponding load builder queue at the retailers
     * 
     * @param destination the destination
     * @param discipline the queue discipline
     */
    public void setLoadQueueInitialDiscipline(DemandSenderIfc destination, QueueDiscipline discipline) {
        myNetwork.setLoadQueueInitialDiscipline(destination, discipline);
    }

    /** Sets the transport times to the warehouse
     *
     * @param distribution the distribution of transport times
     */
    public final void setTransportTimeToWarehouse(RandomIfc distribution) {
        myNetwork.setTransportTimeToWarehouse(distribution);
    }

    /** Sets the weight limits for forming the load.
     *  Note that the limits on the supply chain elements 
     *  can also come into play.
     * 
     * @param destination the destination
     * @param minWeight the minimum content weight limits for forming the load
     * @param maxWeight the maximum content weight limits for forming the load
     */
    public void setWeightFormingLimits(DemandSenderIfc destination, double minWeight, double maxWeight) {
        myNetwork.setWeightFormingLimits(destination, minWeight, maxWeight);
    }

    protected void adjustInventoryPolicyAtWarehouse(CItemType itemType, int r, int q){
        InventoryHoldingPoint w = myNetwork.getWarehouse();
        Inventory i = w.getInventory(itemType);
        double[] p = new double[2];
        p[0] = r;
        p[1] = q;
        i.setInventoryPolicyParameters(p);
    }
    
    // 
    // the next 3 methods are used during warm up
    //
    protected void startCategoryLocationProliferators(){
        for (CategoryLocationProliferator p : myCategoryLocationProliferators){
            p.turnOnGenerator();
        }
    }
    
    protected void startInitialAdoptionProliferators(){
        for (AdoptionProliferator p : myAdoptionProliferators){
            p.turnOnGenerator();
        }
    }
    
    /** Sets up the AdoptionProliferators for each item type that are not stocked at all retailers
     * 
     */
    protected void setUpInitialAdoptionProliferators(){
        for (AdoptableItemCategory c : myCategories){
            for (CItemType t: c.getItemTypes()){
                if (!stockedAtAllRetailers(t)){
                    double mtba = c.getMeanTimeBetweenAdoption();
                    setUpAdoptionProliferator(mtba, t);
                }
            }
        }
    }
    
    /** Checks to see if all retailers have the item type available
     * 
     * @param itemType the item type to check
     * @return true if all retailers have it
     */
    public boolean stockedAtAllRetailers(ItemType itemType){
        return myNetwork.stockedAtAllRetailers(itemType);
    }
    
    /** Sets up an AdoptionProliferator for choosing a random retailer and adopting the itemType
     * 
     * @param mtba the mean time between adoptions
     * @param itemType  must not be stocked at all retailers
     * @return the adoption proliferator
     */
    protected AdoptionProliferator setUpAdoptionProliferator(double mtba, CItemType itemType){
        String name = "AP-" + itemType.getName();
        AdoptionProliferator p = new AdoptionProliferator(this, mtba, itemType, name);
        myAdoptionProliferators.add(p);
        p.attachProliferationListener(myAdoptionListener);
        p.initializeLocations(myNetwork.getRetailers());
        return p;
    }
    
    @Override
    protected  void warmUp(){
        startCategoryLocationProliferators();
        setUpInitialAdoptionProliferators();
        startInitialAdoptionProliferators();
    }

    @Override
    protected void afterReplication(){
        List<InventoryHoldingPoint> retailers = myNetwork.getRetailers();
        for (ItemCategoryAbstract c: myCategories){
            for (InventoryHoldingPoint r : retailers){
                CatLocInfo cl = getCategoryLocationInfo(c, r);
                if (cl != null){
                    cl.removeProliferatedDemandGenerators();
                    cl.resetDemandGenerators();
                }
            }
        }
        for (AdoptionProliferator p: myAdoptionProliferators){
            p.removeFromModel();
        }
        myAdoptionProliferators.clear();
    }
    
    protected class CatLocInfo{
        protected List<DemandGenerator> myInitialDGs;
        protected List<DemandGenerator> myDGs;
        protected List<DemandGenerator> myProliferatedDGs;
        
        protected AdoptableItemCategory myCategory;
        protected InventoryHoldingPoint myLocation;
        
        protected CategoryLocationProliferator myProliferator;
        
        // the following help with rq parameters at the retailer
        protected double mySumD;
        protected int mySumR;
        protected int mySumQ;
        protected int myCnt;
        
        protected ResponseVariableAverageObserver myAvgFirstFillRate;
        protected AggregateTimeWeightedVariable myTotalOnHand;
        protected AggregateTimeWeightedVariable myTotalOnOrder;
        protected AggregateTimeWeightedVariable myTotalStockOutIndicator;
        protected AggregateTimeWeightedVariable myTotalAmtBackOrdered;

        public CatLocInfo(){
            myInitialDGs = new ArrayList<DemandGenerator>();
            myDGs = new ArrayList<DemandGenerator>();
            myProliferatedDGs = new ArrayList<DemandGenerator>();
        }
        
        protected void resetDemandGenerators(){
            myDGs.clear();
            myProliferatedDGs.clear();
            myDGs.addAll(myInitialDGs);
        }
        
        protected void removeProliferatedDemandGenerators() {
            for (DemandGenerator dg : myProliferatedDGs){
                myNetwork.detachDemandSenderFromRetailer(myLocation, dg);
                dg.removeFromModel();
            }
        }
        
        protected void updateCatLocInfo(int r, int q, double d){
            mySumR += r;
            mySumQ += q;
            mySumD += d;
            myCnt++;
        }
        
        protected void adjustRetailerRQParameters(){
            List<Inventory> iList = getInventoryForCategoryAtIHP(myCategory, myLocation);
            
            if (iList.isEmpty()){
                return;
            }
            
            double n = iList.size();
            double[] p = new double[2];
            p[0] = Math.ceil(mySumR/n);
            p[1] = Math.ceil(mySumQ/n);

            for (Inventory i : iList){
                i.setInventoryPolicyParameters(p);
            }
        }
        
        protected void adjustRetailerDemandGenerators(){
            
            if (myDGs.isEmpty()){
                return;
            }
            
            int n = myDGs.size();
            double[] mtbd;
            mtbd = new double[1];
            mtbd[0] = n/mySumD;

            for (DemandGenerator dg : myDGs){
                RandomIfc r = dg.getTimeBetweenEvents();
                r.setParameters(mtbd);
            }
        }

        /** Returns a String representation of the CatLocInfo
         * 
         * @return the string representation
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CatLocInfor \n");
            sb.append("category = " + myCategory.getName() + " \n");
            sb.append("location = " + myLocation.getName() + " \n");
            sb.append("sum of demand = " + mySumD + " \n");
            sb.append("sum of r = " + mySumR + " \n");
            sb.append("sum of q = " + mySumQ + " \n");
            sb.append("count = " + myCnt + " \n");
            
            return sb.toString();
        }
        
        
        
    }
    
    protected class ItemCategoryListener implements ItemCategoryListenerIfc{

        @Override
        public void itemCategoryChanged(ItemCategoryAbstract category,
                int status) {
            if (status == ItemCategoryAbstract.ITEM_TYPE_REMOVED){
                CItemType itemType = category.getLastItemType();
                myNetwork.removeItemTypeFromNetwork(itemType);
            }
        }
        
    }
    
    protected class AcceptanceListener implements ProliferationListenerIfc {

        @Override
        public void handleProliferation(ProliferatorAbstract proliferator,
                ProliferationMessage m) {
            myNetwork.addItemType(m.itemType);
            
            proliferateItemTypeAtWarehouse(m.itemType);
            
            CatLocInfo cl = getCategoryLocationInfo(m.category, m.ihp);
            Inventory inv = m.ihp.addReorderPointReorderQuantityInventory(m.itemType, 0, 1, 1);

            // treat this just like an initial item type being added to the location
            inv.attachAggregateTimeWeightedVariableToAmountBackLogged(cl.myTotalAmtBackOrdered);
            inv.attachAggregateTimeWeightedVariableToOnHand(cl.myTotalOnHand);
            inv.attachAggregateTimeWeightedVariableToOnOrder(cl.myTotalOnOrder);
            inv.attachAggregateTimeWeightedVariableToStockOutIndicator(cl.myTotalStockOutIndicator);
            inv.attachResponseVariableAverageObserverToFirstFillRate(cl.myAvgFirstFillRate);

            DistributionIfc timeUntilNext = new Exponential();

            DemandGenerator dg = myNetwork.attachDemandGeneratorToRetailer(m.ihp, m.itemType, timeUntilNext);

            cl.myDGs.add(dg);
            cl.myProliferatedDGs.add(dg);

            // spread the r, Q parameters and demand rates over the category's item types
            cl.adjustRetailerRQParameters();
            cl.adjustRetailerDemandGenerators();

            // set up an adoption proliferator for this item type
            // at this time and start it
            // this is a new item type now that may not be at all retailers
            AdoptionProliferator p = setUpAdoptionProliferator(cl.myCategory.getMeanTimeBetweenAdoption(), m.itemType);
            p.turnOnGenerator();

        }

        protected void proliferateItemTypeAtWarehouse(CItemType itemType){
            
            // warehouse r, Q are the retailer totals averaged over the category's item types
            ItemCategoryAbstract category = itemType.getCategory();
            Map<InventoryHoldingPoint, CatLocInfo> m = myCatLocInfo.get(category);
            
            int rtot = 0;
            int qtot = 0;
            for (InventoryHoldingPoint retailer : m.keySet()){
                CatLocInfo cl = m.get(retailer);
                rtot += cl.mySumR;
                qtot += cl.mySumQ;
            }
            
            double n = category.getNumberOfItemTypes();
            int rw = (int) Math.ceil(rtot/n);
            int qw = (int) Math.ceil(qtot/n);
            
            addItemTypeToWarehouse(itemType, rw, qw, 1);
        }
        
    }
    
    protected class AdoptionListener implements ProliferationListenerIfc{

        @Override
        public void handleProliferation(ProliferatorAbstract proliferator,
                ProliferationMessage m) {
            
            Inventory inv = m.ihp.addReorderPointReorderQuantityInventory(m.itemType, 0, 1, 1);

            DistributionIfc timeUntilNext = new Exponential();

            DemandGenerator dg = myNetwork.attachDemandGeneratorToRetailer(m.ihp, m.itemType, timeUntilNext);

            CatLocInfo cl = getCategoryLocationInfo(m.category, m.ihp);
            if (cl == null){
                String s = "An adoption event was attempted at a location for which no category exists\n";
                s = s + "The initial network state must have at least one item type from every "
                        + "category at every location.\n";
                throw new IllegalStateException(s);
            }
            
            cl.myDGs.add(dg);
            cl.myProliferatedDGs.add(dg);

            // spread the r, Q parameters and demand rates over the category's item types
            cl.adjustRetailerRQParameters();
            cl.adjustRetailerDemandGenerators();

            inv.attachResponseVariableAverageObserverToFirstFillRate(cl.myAvgFirstFillRate);
            inv.attachAggregateTimeWeightedVariableToOnHand(cl.myTotalOnHand);
            inv.attachAggregateTimeWeightedVariableToOnOrder(cl.myTotalOnOrder);
            inv.attachAggregateTimeWeightedVariableToStockOutIndicator(cl.myTotalStockOutIndicator);
            inv.attachAggregateTimeWeightedVariableToAmountBackLogged(cl.myTotalAmtBackOrdered);

        }
        
    }

    /** A Counter that keeps track of the total number of shipments for this network
     * 
     * @return the counter
     */
    public final AggregateCounter getShipmentCounter() {
        return myNetwork.getShipmentCounter();
    }

    /** A counter that keeps track of the total number of shipments to the destination
     *
     * @param destination the destination
     * @return the counter
     */
    public Counter getShipmentCounter(DemandSenderIfc destination) {
        return myNetwork.getShipmentCounter(destination);
    }

   

}
