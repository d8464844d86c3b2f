{
 "segunda": [
  "seg,14/12",
  "Feijoada",
  "Feijoada vegetariana",
  "Arroz branco",
  "Feijão preto",
  "Couve",
  "Laranja",
  "Laranja",
  "Suco de limão"
 ],
 "terca": [
  "ter,15/12",
  "Frango ao curry",
  "Grão-de-bico ao curry",
  "Arroz branco",
  "Feijão carioca",
  "Chuchu",
  "Alface",
  "Gelatina",
  "Suco de uva"
 ],
 "quarta": [
  "qua,16/12",
  "Lombo assado",
  "Berinjela recheada",
  "Arroz branco",
  "Feijão carioca",
  "Batata sauté",
  "Beterraba",
  "Pudim",
  "Suco de goiaba"
 ],
 "quinta": [
  "qui,17/12",
  "Carne assada",
  "Torta de legumes",
  "Arroz integral",
  "Feijão preto",
  "Farofa",
  "Repolho roxo",
  "Melão",
  "Suco de maracujá"
 ],
 "sexta": [
  "sex,18/12",
  "Peixe frito",
  "Omelete",
  "Arroz branco",
  "Feijão carioca",
  "Purê de abóbora",
  "Tomate",
  "Banana",
  "Suco de laranja"
 ]
}
